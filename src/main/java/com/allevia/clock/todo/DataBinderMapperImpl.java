/*
 * Resolves which binding class wraps a given layout, for 69 layouts. A static SparseIntArray turns
 * each R.layout id into a case number from 1 to 69. getDataBinder looks up that number, checks the
 * root view's tag against the one string expected for that layout, and constructs the binding
 * around the view. getLayoutId goes the other way, from a tag string to the R.layout id, through
 * the HashMap in InnerLayoutIdLookup. The index map, the case labels, the tag literals and the
 * lookup map are parallel tables that must be edited together, and collectDependencies supplies
 * two further mappers.
 */
package com.allevia.clock.todo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemWeatherSearchCityBinding;
import app.databinding.RemindEditAddBinding;
import app.databinding.ActivitySubscribeBinding;
import databinding.RemindHomeBinding;
import app.databinding.ClockItemBinding;
import databinding.ItemMainClockListDismisBinding;
import app.databinding.LessonItemBinding;
import databinding.ItemNoteEditColorBinding;
import app.databinding.ActivityBackgroundCoverBinding;
import app.databinding.RemindShowDetailBinding;
import app.databinding.LayoutCommonTopBinding;
import app.databinding.ItemEndIconsBinding;
import app.databinding.RemindEditBinding;
import app.databinding.WeatherBinding;
import app.databinding.ListPageBinding;
import app.databinding.CheckTopBinding;
import app.databinding.CitySearchBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.WeatherSettingsBinding;
import app.databinding.VersionBinding;
import app.databinding.WeatherFailBinding;
import app.databinding.ActivityClockAddBinding;
import app.databinding.ActivitySearchResultBinding;
import databinding.ActivityWeatherMoreBinding;
import app.databinding.DialogCommonMsgBinding;
import app.databinding.FragmentSoundGenresBinding;
import app.databinding.ItemNotesLockListBinding;
import app.databinding.WeatherLoadingBinding;
import app.databinding.ClockRepeatBinding;
import app.databinding.RemindSelectBinding;
import app.databinding.DialogFloatPermissionBinding;
import app.databinding.FragmentSoundMusicListBinding;
import app.databinding.ItemNotesUnlockListBinding;
import app.databinding.ActivityDismissByBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.DialogNoteForgetPsdBinding;
import app.databinding.FragmentSoundTingtoneBinding;
import app.databinding.ItemRemindHomeListBinding;
import app.databinding.ActivityFaqBinding;
import app.databinding.ActivityShakingDeviceCoverBinding;
import app.databinding.DialogNoteUnlockBinding;
import app.databinding.FragmentWeatherBinding;
import app.databinding.ItemRemindPopSelectTimeBinding;
import app.databinding.ActivityH5GameListBinding;
import app.databinding.ActivitySlideOnCoverBinding;
import app.databinding.FragmentBackgroundCoverBinding;
import app.databinding.IncludeClockLongClickBinding;
import app.databinding.ItemRemindSelectTypeBinding;
import app.databinding.ActivityHomeBinding;
import app.databinding.SnoozeMainBinding;
import app.databinding.FragmentBackgroundCoverNetworkBinding;
import app.databinding.IncludeNoteLongClickBinding;
import app.databinding.ItemSettingListBinding;
import app.databinding.ActivityLanguageMainBinding;
import app.databinding.ActivitySolveMathCoverBinding;
import app.databinding.FragmentHomeClockBinding;
import app.databinding.ItemAdBinding;
import app.databinding.ActivityNoteEditAddBinding;
import app.databinding.ItemWeatherMoreListBinding;
import app.databinding.ActivitySoundGenresMusicListBinding;
import app.databinding.FragmentHomeNotesBinding;
import app.databinding.ItemClockAddWeekListBinding;
import app.databinding.ActivityNotePasswordSetBinding;
import app.databinding.ItemWeatherRemindBinding;
import app.databinding.ActivityPermissionGuideBinding;
import app.databinding.ActivitySoundHomeBinding;
import app.databinding.FragmentHomeRemindBinding;
import app.databinding.ItemLanguageMainBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and answers only for layouts whose ids
 * appear in layoutIdIndexes; for anything else its lookups return null or 0. Unchecked warnings
 * are suppressed for the whole class. Adding a layout takes four edits kept in step: a new LAYOUT_
 * constant, a put into layoutIdIndexes, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.sKeys.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats an index of 0 as a layout it does not handle. Each number must
   * be unique and have exactly one case label. The numbers follow the alphabetical order of the
   * layout names, which matters only for reading, since the switch does not depend on order.
   */
  private static final int LAYOUT_ACTIVITYBACKGROUNDCOVER = 1;

  private static final int LAYOUT_ACTIVITYBACKGROUNDCOVERMORE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEFC = 3;

  private static final int LAYOUT_ACTIVITYCLOCKADD = 4;

  private static final int LAYOUT_ACTIVITYCLOCKREPEAT = 5;

  private static final int LAYOUT_ACTIVITYDISMISSBY = 6;

  private static final int LAYOUT_ACTIVITYFAQ = 7;

  private static final int LAYOUT_ACTIVITYH5GAMELIST = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYLANGUAGEMAIN = 10;

  private static final int LAYOUT_ACTIVITYNOTEEDITADD = 11;

  private static final int LAYOUT_ACTIVITYNOTEPASSWORDSET = 12;

  private static final int LAYOUT_ACTIVITYPERMISSIONGUIDE = 13;

  private static final int LAYOUT_ACTIVITYREMINDEDITADD = 14;

  private static final int LAYOUT_ACTIVITYREMINDSHOWDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 16;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 17;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 18;

  private static final int LAYOUT_ACTIVITYSELECTREMINDTYPE = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSHAKINGDEVICECOVER = 21;

  private static final int LAYOUT_ACTIVITYSLIDEONCOVER = 22;

  private static final int LAYOUT_ACTIVITYSNOOZEMAIN = 23;

  private static final int LAYOUT_ACTIVITYSOLVEMATHCOVER = 24;

  private static final int LAYOUT_ACTIVITYSOUNDGENRESMUSICLIST = 25;

  private static final int LAYOUT_ACTIVITYSOUNDHOME = 26;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 27;

  private static final int LAYOUT_ACTIVITYTODOEDITADD = 28;

  private static final int LAYOUT_ACTIVITYWEATHERMORE = 29;

  private static final int LAYOUT_ACTIVITYWEATHERREMIND = 30;

  private static final int LAYOUT_DIALOGCOMMONMSG = 31;

  private static final int LAYOUT_DIALOGFLOATPERMISSION = 32;

  private static final int LAYOUT_DIALOGNOTEFORGETPSD = 33;

  private static final int LAYOUT_DIALOGNOTEUNLOCK = 34;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCOVER = 35;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCOVERNETWORK = 36;

  private static final int LAYOUT_FRAGMENTHOMECLOCK = 37;

  private static final int LAYOUT_FRAGMENTHOMENOTES = 38;

  private static final int LAYOUT_FRAGMENTHOMEREMIND = 39;

  /**
   * fragment_home_remind and fragment_home_remind_v2 are two resource ids with their own indexes,
   * 39 and 40. The switch binds them with different classes, FragmentHomeRemindBinding and
   * RemindHomeBinding, so their results are not interchangeable.
   */
  private static final int LAYOUT_FRAGMENTHOMEREMINDV2 = 40;

  private static final int LAYOUT_FRAGMENTHOMEWEATHER = 41;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 42;

  private static final int LAYOUT_FRAGMENTSETTING = 43;

  private static final int LAYOUT_FRAGMENTSOUNDGENRES = 44;

  private static final int LAYOUT_FRAGMENTSOUNDMUSICLIST = 45;

  private static final int LAYOUT_FRAGMENTSOUNDTINGTONE = 46;

  private static final int LAYOUT_FRAGMENTWEATHER = 47;

  private static final int LAYOUT_INCLUDECLOCKLONGCLICK = 48;

  private static final int LAYOUT_INCLUDENOTELONGCLICK = 49;

  private static final int LAYOUT_ITEMAD = 50;

  private static final int LAYOUT_ITEMCLOCKADDWEEKLIST = 51;

  private static final int LAYOUT_ITEMLANGUAGEMAIN = 52;

  /**
   * The active and dismissed clock list items are separate layouts with separate indexes, 53 and
   * 54, and they lead to two unrelated binding classes in the switch.
   */
  private static final int LAYOUT_ITEMMAINCLOCKLISTACTIVE = 53;

  private static final int LAYOUT_ITEMMAINCLOCKLISTDISMIS = 54;

  private static final int LAYOUT_ITEMMAINLESSONLIST = 55;

  private static final int LAYOUT_ITEMNOTEEDITCOLOR = 56;

  private static final int LAYOUT_ITEMNOTESLOCKLIST = 57;

  private static final int LAYOUT_ITEMNOTESUNLOCKLIST = 58;

  private static final int LAYOUT_ITEMREMINDHOMELIST = 59;

  private static final int LAYOUT_ITEMREMINDPOPSELECTTIME = 60;

  private static final int LAYOUT_ITEMREMINDSELECTTYPE = 61;

  private static final int LAYOUT_ITEMSETTINGLIST = 62;

  private static final int LAYOUT_ITEMWEATHERMORELIST = 63;

  private static final int LAYOUT_ITEMWEATHERREMIND = 64;

  private static final int LAYOUT_ITEMWEATHERSEARCHCITY = 65;

  private static final int LAYOUT_LAYOUTCOMMONTOP = 66;

  private static final int LAYOUT_LAYOUTREMINDTOP = 67;

  private static final int LAYOUT_WEATHERFAIL = 68;

  /**
   * 69 is both the highest index and the number of layouts handled here. The same figure is reused
   * as the initial capacity of layoutIdIndexes and of InnerLayoutIdLookup.sKeys, and a new layout
   * would take 70.
   */
  private static final int LAYOUT_WEATHERLOADING = 69;

  /**
   * Keys are R.layout resource ids and values are the case numbers above. The 69 passed in is only
   * a starting capacity matching the 69 puts in the static block, so a further put grows the array
   * rather than failing. The array is filled once when the class is initialized and is read by
   * both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIdIndexes = new SparseIntArray(69);

  static {
    
    // Each put pairs a resource id from R.layout with the constant of the same name. A repeated
    // key would replace the earlier value, leaving the first layout's case unreachable, so every
    // key here must be a distinct layout.
    layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_background_cover, LAYOUT_ACTIVITYBACKGROUNDCOVER);


          // SparseIntArray keeps its keys sorted and finds them by binary search. The order of
          // these puts therefore changes only how much shifting each insert costs, never which
          // index a lookup returns.
          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_background_cover_more, LAYOUT_ACTIVITYBACKGROUNDCOVERMORE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_change_fc, LAYOUT_ACTIVITYCHANGEFC);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_clock_add, LAYOUT_ACTIVITYCLOCKADD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_clock_repeat, LAYOUT_ACTIVITYCLOCKREPEAT);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_dismiss_by, LAYOUT_ACTIVITYDISMISSBY);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_h5_game_list, LAYOUT_ACTIVITYH5GAMELIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_home, LAYOUT_ACTIVITYHOME);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_language_main, LAYOUT_ACTIVITYLANGUAGEMAIN);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_note_edit_add, LAYOUT_ACTIVITYNOTEEDITADD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_note_password_set, LAYOUT_ACTIVITYNOTEPASSWORDSET);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_permission_guide, LAYOUT_ACTIVITYPERMISSIONGUIDE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_remind_edit_add, LAYOUT_ACTIVITYREMINDEDITADD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_remind_show_detail, LAYOUT_ACTIVITYREMINDSHOWDETAIL);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_select_remind_type, LAYOUT_ACTIVITYSELECTREMINDTYPE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_shaking_device_cover, LAYOUT_ACTIVITYSHAKINGDEVICECOVER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_slide_on_cover, LAYOUT_ACTIVITYSLIDEONCOVER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_snooze_main, LAYOUT_ACTIVITYSNOOZEMAIN);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_solve_math_cover, LAYOUT_ACTIVITYSOLVEMATHCOVER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_sound_genres_music_list, LAYOUT_ACTIVITYSOUNDGENRESMUSICLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_sound_home, LAYOUT_ACTIVITYSOUNDHOME);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_todo_edit_add, LAYOUT_ACTIVITYTODOEDITADD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_weather_more, LAYOUT_ACTIVITYWEATHERMORE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.activity_weather_remind, LAYOUT_ACTIVITYWEATHERREMIND);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.dialog_common_msg, LAYOUT_DIALOGCOMMONMSG);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.dialog_float_permission, LAYOUT_DIALOGFLOATPERMISSION);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.dialog_note_forget_psd, LAYOUT_DIALOGNOTEFORGETPSD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.dialog_note_unlock, LAYOUT_DIALOGNOTEUNLOCK);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_background_cover, LAYOUT_FRAGMENTBACKGROUNDCOVER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_background_cover_network, LAYOUT_FRAGMENTBACKGROUNDCOVERNETWORK);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_home_clock, LAYOUT_FRAGMENTHOMECLOCK);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_home_notes, LAYOUT_FRAGMENTHOMENOTES);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_home_remind, LAYOUT_FRAGMENTHOMEREMIND);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_home_remind_v2, LAYOUT_FRAGMENTHOMEREMINDV2);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_home_weather, LAYOUT_FRAGMENTHOMEWEATHER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_sound_genres, LAYOUT_FRAGMENTSOUNDGENRES);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_sound_music_list, LAYOUT_FRAGMENTSOUNDMUSICLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_sound_tingtone, LAYOUT_FRAGMENTSOUNDTINGTONE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.include_clock_long_click, LAYOUT_INCLUDECLOCKLONGCLICK);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.include_note_long_click, LAYOUT_INCLUDENOTELONGCLICK);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_ad, LAYOUT_ITEMAD);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_clock_add_week_list, LAYOUT_ITEMCLOCKADDWEEKLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_language_main, LAYOUT_ITEMLANGUAGEMAIN);


          // item_main_clock_list_active and item_main_clock_list_dismis are keyed separately, so a
          // view inflated from one can never be bound by the other's case.
          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_main_clock_list_active, LAYOUT_ITEMMAINCLOCKLISTACTIVE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_main_clock_list_dismis, LAYOUT_ITEMMAINCLOCKLISTDISMIS);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_main_lesson_list, LAYOUT_ITEMMAINLESSONLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_note_edit_color, LAYOUT_ITEMNOTEEDITCOLOR);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_notes_lock_list, LAYOUT_ITEMNOTESLOCKLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_notes_unlock_list, LAYOUT_ITEMNOTESUNLOCKLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_remind_home_list, LAYOUT_ITEMREMINDHOMELIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_remind_pop_select_time, LAYOUT_ITEMREMINDPOPSELECTTIME);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_remind_select_type, LAYOUT_ITEMREMINDSELECTTYPE);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_setting_list, LAYOUT_ITEMSETTINGLIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_weather_more_list, LAYOUT_ITEMWEATHERMORELIST);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_weather_remind, LAYOUT_ITEMWEATHERREMIND);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.item_weather_search_city, LAYOUT_ITEMWEATHERSEARCHCITY);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.layout_common_top, LAYOUT_LAYOUTCOMMONTOP);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.layout_remind_top, LAYOUT_LAYOUTREMINDTOP);


          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.weather_fail, LAYOUT_WEATHERFAIL);


          // After this last put, all 69 indexes are reachable. A layout that gains a case in
          // getDataBinder but no put here would never reach that case, because get would return 0
          // for its id and the method would return null.
          layoutIdIndexes.put(alarmclock.note.clock.droom.R.layout.weather_loading, LAYOUT_WEATHERLOADING);

  }

  /**
   * Gives the caller two mappers besides this one: the androidx base adapters mapper and a
   * DataBinderMapperImpl from another package. A new list holding two new mapper objects is built
   * on every call, so no instance is shared between calls. This class itself handles only the
   * layouts in layoutIdIndexes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not resize while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.allevia.music.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It maps the id to a case
   * number through layoutIdIndexes, requires a non-null tag on the view, then lets the matching
   * case compare the tag with that layout's expected string. The result is a new binding on a
   * match, null for an id this class does not index, or an exception for a missing or mismatched
   * tag. bindingComponent is passed unchanged to every binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id that was never put, such as a layout handled by one of the dependency mappers, get
    // returns 0. The test below then fails, and the method returns null without touching the view
    // or its tag.
    int localizedLayoutId = layoutIdIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be indexed, so untagged views of other
      // layouts do not throw here. getTag returns an Object, which the cases below compare but
      // never cast.
      final Object tag = view.getTag();
      // A known layout with no tag cannot match any expected string. It is reported as a
      // RuntimeException before the switch rather than as a mismatch inside it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks one string of the form layout/<name>_0. It either returns a new binding
      // or throws IllegalArgumentException naming the layout and the tag received. equals is
      // called on the literal, so a tag that is not a String simply fails the comparison and ends
      // in the exception, with its toString in the message.
      switch(localizedLayoutId) {
        // The tag must agree with the layoutId passed in. A view tagged for another layout throws
        // here even when that other layout is one of the 69, because only the case chosen by
        // layoutId is tried.
        case  LAYOUT_ACTIVITYBACKGROUNDCOVER: {
          if ("layout/activity_background_cover_0".equals(tag)) {
            return new ActivityBackgroundCoverBinding(view, bindingComponent);
          }
          // The message quotes both the expected layout name and the tag actually found, which
          // tells a wrong tag apart from a missing one; a missing tag was already reported before
          // the switch.
          throw new IllegalArgumentException("The tag for activity_background_cover is invalid. Received: " + tag);
        }
        // The class built for activity_background_cover_more is ListPageBinding. Its name does not
        // follow the layout name, so look it up by layout here rather than by a class name derived
        // from the layout.
        case  LAYOUT_ACTIVITYBACKGROUNDCOVERMORE: {
          if ("layout/activity_background_cover_more_0".equals(tag)) {
            return new ListPageBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_background_cover_more is invalid. Received: " + tag);
        }
        // activity_change_fc is bound with CheckTopBinding, whose name bears no relation to the
        // layout name; code casting the result must expect that class.
        case  LAYOUT_ACTIVITYCHANGEFC: {
          if ("layout/activity_change_fc_0".equals(tag)) {
            return new CheckTopBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_change_fc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKADD: {
          if ("layout/activity_clock_add_0".equals(tag)) {
            return new ActivityClockAddBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_clock_add is invalid. Received: " + tag);
        }
        // activity_clock_repeat yields ClockRepeatBinding, with the Activity prefix dropped from
        // the class name.
        case  LAYOUT_ACTIVITYCLOCKREPEAT: {
          if ("layout/activity_clock_repeat_0".equals(tag)) {
            return new ClockRepeatBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_clock_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISMISSBY: {
          if ("layout/activity_dismiss_by_0".equals(tag)) {
            return new ActivityDismissByBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_dismiss_by is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(c, v, R.layout.activity_faq) looks up index 7 and arrives
        // here. With v tagged layout/activity_faq_0, it returns a new ActivityFaqBinding. With v
        // tagged layout/activity_home_0, it throws IllegalArgumentException quoting that tag, even
        // though activity_home has its own case.
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5GAMELIST: {
          if ("layout/activity_h5_game_list_0".equals(tag)) {
            return new ActivityH5GameListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_h5_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGEMAIN: {
          if ("layout/activity_language_main_0".equals(tag)) {
            return new ActivityLanguageMainBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_language_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDITADD: {
          if ("layout/activity_note_edit_add_0".equals(tag)) {
            return new ActivityNoteEditAddBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEPASSWORDSET: {
          if ("layout/activity_note_password_set_0".equals(tag)) {
            return new ActivityNotePasswordSetBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_note_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONGUIDE: {
          if ("layout/activity_permission_guide_0".equals(tag)) {
            return new ActivityPermissionGuideBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_permission_guide is invalid. Received: " + tag);
        }
        // activity_remind_edit_add yields RemindEditAddBinding, without the Activity prefix; the
        // similarly named RemindEditBinding belongs to activity_todo_edit_add further down.
        case  LAYOUT_ACTIVITYREMINDEDITADD: {
          if ("layout/activity_remind_edit_add_0".equals(tag)) {
            return new RemindEditAddBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_remind_edit_add is invalid. Received: " + tag);
        }
        // activity_remind_show_detail yields RemindShowDetailBinding, again without the Activity
        // prefix.
        case  LAYOUT_ACTIVITYREMINDSHOWDETAIL: {
          if ("layout/activity_remind_show_detail_0".equals(tag)) {
            return new RemindShowDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_remind_show_detail is invalid. Received: " + tag);
        }
        // activity_search_city yields CitySearchBinding, with the words reversed relative to the
        // layout name.
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new CitySearchBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        // activity_search_history yields SearchHistoryBinding, while activity_search_result in the
        // next case keeps the full ActivitySearchResultBinding name. fragment_search_result, a
        // separate layout, uses SearchResultBinding.
        case  LAYOUT_ACTIVITYSEARCHHISTORY: {
          if ("layout/activity_search_history_0".equals(tag)) {
            return new SearchHistoryBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        // activity_select_remind_type yields RemindSelectBinding, which drops the type part of the
        // layout name.
        case  LAYOUT_ACTIVITYSELECTREMINDTYPE: {
          if ("layout/activity_select_remind_type_0".equals(tag)) {
            return new RemindSelectBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_select_remind_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAKINGDEVICECOVER: {
          if ("layout/activity_shaking_device_cover_0".equals(tag)) {
            return new ActivityShakingDeviceCoverBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_shaking_device_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDEONCOVER: {
          if ("layout/activity_slide_on_cover_0".equals(tag)) {
            return new ActivitySlideOnCoverBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_slide_on_cover is invalid. Received: " + tag);
        }
        // activity_snooze_main yields SnoozeMainBinding, without the Activity prefix.
        case  LAYOUT_ACTIVITYSNOOZEMAIN: {
          if ("layout/activity_snooze_main_0".equals(tag)) {
            return new SnoozeMainBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_snooze_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLVEMATHCOVER: {
          if ("layout/activity_solve_math_cover_0".equals(tag)) {
            return new ActivitySolveMathCoverBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_solve_math_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDGENRESMUSICLIST: {
          if ("layout/activity_sound_genres_music_list_0".equals(tag)) {
            return new ActivitySoundGenresMusicListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_sound_genres_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDHOME: {
          if ("layout/activity_sound_home_0".equals(tag)) {
            return new ActivitySoundHomeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_sound_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBE: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOEDITADD: {
          if ("layout/activity_todo_edit_add_0".equals(tag)) {
            // activity_todo_edit_add is bound through RemindEditBinding, which is a different
            // class from the RemindEditAddBinding used for activity_remind_edit_add.
            return new RemindEditBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_todo_edit_add is invalid. Received: " + tag);
        }
        // ActivityWeatherMoreBinding is imported from the databinding package rather than
        // app.databinding, as are RemindHomeBinding, ItemMainClockListDismisBinding and
        // ItemNoteEditColorBinding. The class names alone do not show which package each comes
        // from.
        case  LAYOUT_ACTIVITYWEATHERMORE: {
          if ("layout/activity_weather_more_0".equals(tag)) {
            return new ActivityWeatherMoreBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_weather_more is invalid. Received: " + tag);
        }
        // activity_weather_remind yields WeatherSettingsBinding, while the item_weather_remind
        // layout uses the separate ItemWeatherRemindBinding.
        case  LAYOUT_ACTIVITYWEATHERREMIND: {
          if ("layout/activity_weather_remind_0".equals(tag)) {
            return new WeatherSettingsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_weather_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONMSG: {
          if ("layout/dialog_common_msg_0".equals(tag)) {
            return new DialogCommonMsgBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_common_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATPERMISSION: {
          if ("layout/dialog_float_permission_0".equals(tag)) {
            return new DialogFloatPermissionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_float_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTEFORGETPSD: {
          if ("layout/dialog_note_forget_psd_0".equals(tag)) {
            return new DialogNoteForgetPsdBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_note_forget_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTEUNLOCK: {
          if ("layout/dialog_note_unlock_0".equals(tag)) {
            return new DialogNoteUnlockBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_note_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDCOVER: {
          if ("layout/fragment_background_cover_0".equals(tag)) {
            return new FragmentBackgroundCoverBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_background_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDCOVERNETWORK: {
          if ("layout/fragment_background_cover_network_0".equals(tag)) {
            return new FragmentBackgroundCoverNetworkBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_background_cover_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECLOCK: {
          if ("layout/fragment_home_clock_0".equals(tag)) {
            return new FragmentHomeClockBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTES: {
          if ("layout/fragment_home_notes_0".equals(tag)) {
            return new FragmentHomeNotesBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEREMIND: {
          if ("layout/fragment_home_remind_0".equals(tag)) {
            return new FragmentHomeRemindBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_remind is invalid. Received: " + tag);
        }
        // fragment_home_remind_v2 yields RemindHomeBinding, not a class named after the v2 layout;
        // fragment_home_remind above keeps FragmentHomeRemindBinding.
        case  LAYOUT_FRAGMENTHOMEREMINDV2: {
          if ("layout/fragment_home_remind_v2_0".equals(tag)) {
            return new RemindHomeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_remind_v2 is invalid. Received: " + tag);
        }
        // fragment_home_weather yields WeatherBinding, whereas fragment_weather, a different
        // layout, yields FragmentWeatherBinding.
        case  LAYOUT_FRAGMENTHOMEWEATHER: {
          if ("layout/fragment_home_weather_0".equals(tag)) {
            return new WeatherBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_home_weather is invalid. Received: " + tag);
        }
        // fragment_search_result yields SearchResultBinding, distinct from the
        // ActivitySearchResultBinding used for activity_search_result.
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new SearchResultBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        // fragment_setting yields VersionBinding, while activity_setting yields
        // ActivitySettingBinding, so the two setting layouts hand back unrelated classes.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new VersionBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDGENRES: {
          if ("layout/fragment_sound_genres_0".equals(tag)) {
            return new FragmentSoundGenresBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDMUSICLIST: {
          if ("layout/fragment_sound_music_list_0".equals(tag)) {
            return new FragmentSoundMusicListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDTINGTONE: {
          if ("layout/fragment_sound_tingtone_0".equals(tag)) {
            return new FragmentSoundTingtoneBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_tingtone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECLOCKLONGCLICK: {
          if ("layout/include_clock_long_click_0".equals(tag)) {
            return new IncludeClockLongClickBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for include_clock_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOTELONGCLICK: {
          if ("layout/include_note_long_click_0".equals(tag)) {
            return new IncludeNoteLongClickBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for include_note_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKADDWEEKLIST: {
          if ("layout/item_clock_add_week_list_0".equals(tag)) {
            return new ItemClockAddWeekListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_clock_add_week_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEMAIN: {
          if ("layout/item_language_main_0".equals(tag)) {
            return new ItemLanguageMainBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_language_main is invalid. Received: " + tag);
        }
        // item_main_clock_list_active yields ClockItemBinding, whereas its sibling
        // item_main_clock_list_dismis keeps a class named after the layout.
        case  LAYOUT_ITEMMAINCLOCKLISTACTIVE: {
          if ("layout/item_main_clock_list_active_0".equals(tag)) {
            return new ClockItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_main_clock_list_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCLOCKLISTDISMIS: {
          if ("layout/item_main_clock_list_dismis_0".equals(tag)) {
            return new ItemMainClockListDismisBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_main_clock_list_dismis is invalid. Received: " + tag);
        }
        // item_main_lesson_list yields LessonItemBinding, with the words reordered and shortened
        // relative to the layout name.
        case  LAYOUT_ITEMMAINLESSONLIST: {
          if ("layout/item_main_lesson_list_0".equals(tag)) {
            return new LessonItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_main_lesson_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEEDITCOLOR: {
          if ("layout/item_note_edit_color_0".equals(tag)) {
            return new ItemNoteEditColorBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_note_edit_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESLOCKLIST: {
          if ("layout/item_notes_lock_list_0".equals(tag)) {
            return new ItemNotesLockListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_notes_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESUNLOCKLIST: {
          if ("layout/item_notes_unlock_list_0".equals(tag)) {
            return new ItemNotesUnlockListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_notes_unlock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDHOMELIST: {
          if ("layout/item_remind_home_list_0".equals(tag)) {
            return new ItemRemindHomeListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_remind_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDPOPSELECTTIME: {
          if ("layout/item_remind_pop_select_time_0".equals(tag)) {
            return new ItemRemindPopSelectTimeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_remind_pop_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDSELECTTYPE: {
          if ("layout/item_remind_select_type_0".equals(tag)) {
            return new ItemRemindSelectTypeBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_remind_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGLIST: {
          if ("layout/item_setting_list_0".equals(tag)) {
            return new ItemSettingListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERMORELIST: {
          if ("layout/item_weather_more_list_0".equals(tag)) {
            return new ItemWeatherMoreListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_weather_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERREMIND: {
          if ("layout/item_weather_remind_0".equals(tag)) {
            return new ItemWeatherRemindBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_weather_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERSEARCHCITY: {
          if ("layout/item_weather_search_city_0".equals(tag)) {
            return new ItemWeatherSearchCityBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_weather_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTOP: {
          if ("layout/layout_common_top_0".equals(tag)) {
            return new LayoutCommonTopBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_common_top is invalid. Received: " + tag);
        }
        // layout_remind_top yields ItemEndIconsBinding, a class name unrelated to the layout,
        // while layout_common_top above keeps LayoutCommonTopBinding.
        case  LAYOUT_LAYOUTREMINDTOP: {
          if ("layout/layout_remind_top_0".equals(tag)) {
            return new ItemEndIconsBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_remind_top is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERFAIL: {
          if ("layout/weather_fail_0".equals(tag)) {
            return new WeatherFailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for weather_fail is invalid. Received: " + tag);
        }
        // The last index, 69. Every number from 1 to 69 has exactly one case, so every indexed id
        // reaches a case without needing a default branch.
        case  LAYOUT_WEATHERLOADING: {
          if ("layout/weather_loading_0".equals(tag)) {
            return new WeatherLoadingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for weather_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdIndexes has no entry for layoutId, since each case either returns
    // or throws. Returning null instead of throwing leaves the layout to be handled elsewhere by
    // the caller.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for an empty array and for
   * any id not in layoutIdIndexes. For an indexed id, it only checks that the first view carries a
   * tag and throws if not; when that check passes it also returns null, as no binding is
   * constructed on any path of this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length test comes first so that views[0] below cannot run past an empty array; a null
    // array itself would fail on views.length.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndexes.get(layoutId);
    // The same zero test as the single-view overload: an unindexed id skips the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for every localId, so no binding variable id resolves to a name through this
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id. Example: layout/weather_loading_0 gives
   * R.layout.weather_loading, while layout/weather_loading_1, an unlisted string, gives 0. Passing
   * that 0 on to getDataBinder yields null, since resource ids are nonzero and 0 is never put into
   * layoutIdIndexes.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this test does not prevent an exception. It returns 0 for a
    // null tag without touching the map or triggering InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block, so the
    // map is built on the first non-null lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly for an unknown tag would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-layout map in its own nested class. Under Java's lazy class initialization,
   * the map is then filled only when getLayoutId first needs it, not when layoutIdIndexes is built
   * with the outer class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The 69 is an initial capacity: HashMap rounds it up to 128 buckets, with a resize threshold
     * of 96 at the default 0.75 load factor. The 69 entries below are therefore stored without any
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      
          // Each key is the exact literal that the matching case in getDataBinder compares
          // against, and each value is the R.layout id that selects that case. A tag found here
          // thus leads, through getDataBinder, to the case that accepts that same tag; renaming a
          // tag on only one side breaks that round trip.
          sKeys.put("layout/activity_background_cover_0", alarmclock.note.clock.droom.R.layout.activity_background_cover);
          sKeys.put("layout/activity_background_cover_more_0", alarmclock.note.clock.droom.R.layout.activity_background_cover_more);
          sKeys.put("layout/activity_change_fc_0", alarmclock.note.clock.droom.R.layout.activity_change_fc);
          sKeys.put("layout/activity_clock_add_0", alarmclock.note.clock.droom.R.layout.activity_clock_add);
          sKeys.put("layout/activity_clock_repeat_0", alarmclock.note.clock.droom.R.layout.activity_clock_repeat);
          sKeys.put("layout/activity_dismiss_by_0", alarmclock.note.clock.droom.R.layout.activity_dismiss_by);
          sKeys.put("layout/activity_faq_0", alarmclock.note.clock.droom.R.layout.activity_faq);
          sKeys.put("layout/activity_h5_game_list_0", alarmclock.note.clock.droom.R.layout.activity_h5_game_list);
          sKeys.put("layout/activity_home_0", alarmclock.note.clock.droom.R.layout.activity_home);
          sKeys.put("layout/activity_language_main_0", alarmclock.note.clock.droom.R.layout.activity_language_main);
          sKeys.put("layout/activity_note_edit_add_0", alarmclock.note.clock.droom.R.layout.activity_note_edit_add);
          sKeys.put("layout/activity_note_password_set_0", alarmclock.note.clock.droom.R.layout.activity_note_password_set);
          sKeys.put("layout/activity_permission_guide_0", alarmclock.note.clock.droom.R.layout.activity_permission_guide);
          sKeys.put("layout/activity_remind_edit_add_0", alarmclock.note.clock.droom.R.layout.activity_remind_edit_add);
          sKeys.put("layout/activity_remind_show_detail_0", alarmclock.note.clock.droom.R.layout.activity_remind_show_detail);
          sKeys.put("layout/activity_search_city_0", alarmclock.note.clock.droom.R.layout.activity_search_city);
          sKeys.put("layout/activity_search_history_0", alarmclock.note.clock.droom.R.layout.activity_search_history);
          sKeys.put("layout/activity_search_result_0", alarmclock.note.clock.droom.R.layout.activity_search_result);
          sKeys.put("layout/activity_select_remind_type_0", alarmclock.note.clock.droom.R.layout.activity_select_remind_type);
          sKeys.put("layout/activity_setting_0", alarmclock.note.clock.droom.R.layout.activity_setting);
          sKeys.put("layout/activity_shaking_device_cover_0", alarmclock.note.clock.droom.R.layout.activity_shaking_device_cover);
          sKeys.put("layout/activity_slide_on_cover_0", alarmclock.note.clock.droom.R.layout.activity_slide_on_cover);
          sKeys.put("layout/activity_snooze_main_0", alarmclock.note.clock.droom.R.layout.activity_snooze_main);
          sKeys.put("layout/activity_solve_math_cover_0", alarmclock.note.clock.droom.R.layout.activity_solve_math_cover);
          sKeys.put("layout/activity_sound_genres_music_list_0", alarmclock.note.clock.droom.R.layout.activity_sound_genres_music_list);
          sKeys.put("layout/activity_sound_home_0", alarmclock.note.clock.droom.R.layout.activity_sound_home);
          sKeys.put("layout/activity_subscribe_0", alarmclock.note.clock.droom.R.layout.activity_subscribe);
          sKeys.put("layout/activity_todo_edit_add_0", alarmclock.note.clock.droom.R.layout.activity_todo_edit_add);
          sKeys.put("layout/activity_weather_more_0", alarmclock.note.clock.droom.R.layout.activity_weather_more);
          sKeys.put("layout/activity_weather_remind_0", alarmclock.note.clock.droom.R.layout.activity_weather_remind);
          sKeys.put("layout/dialog_common_msg_0", alarmclock.note.clock.droom.R.layout.dialog_common_msg);
          sKeys.put("layout/dialog_float_permission_0", alarmclock.note.clock.droom.R.layout.dialog_float_permission);
          sKeys.put("layout/dialog_note_forget_psd_0", alarmclock.note.clock.droom.R.layout.dialog_note_forget_psd);
          sKeys.put("layout/dialog_note_unlock_0", alarmclock.note.clock.droom.R.layout.dialog_note_unlock);
          sKeys.put("layout/fragment_background_cover_0", alarmclock.note.clock.droom.R.layout.fragment_background_cover);
          sKeys.put("layout/fragment_background_cover_network_0", alarmclock.note.clock.droom.R.layout.fragment_background_cover_network);
          sKeys.put("layout/fragment_home_clock_0", alarmclock.note.clock.droom.R.layout.fragment_home_clock);
          sKeys.put("layout/fragment_home_notes_0", alarmclock.note.clock.droom.R.layout.fragment_home_notes);
          sKeys.put("layout/fragment_home_remind_0", alarmclock.note.clock.droom.R.layout.fragment_home_remind);
          // The v2 key maps to its own resource id, so looking up layout/fragment_home_remind_v2_0
          // does not yield the id of fragment_home_remind.
          sKeys.put("layout/fragment_home_remind_v2_0", alarmclock.note.clock.droom.R.layout.fragment_home_remind_v2);
          sKeys.put("layout/fragment_home_weather_0", alarmclock.note.clock.droom.R.layout.fragment_home_weather);
          sKeys.put("layout/fragment_search_result_0", alarmclock.note.clock.droom.R.layout.fragment_search_result);
          sKeys.put("layout/fragment_setting_0", alarmclock.note.clock.droom.R.layout.fragment_setting);
          sKeys.put("layout/fragment_sound_genres_0", alarmclock.note.clock.droom.R.layout.fragment_sound_genres);
          sKeys.put("layout/fragment_sound_music_list_0", alarmclock.note.clock.droom.R.layout.fragment_sound_music_list);
          sKeys.put("layout/fragment_sound_tingtone_0", alarmclock.note.clock.droom.R.layout.fragment_sound_tingtone);
          sKeys.put("layout/fragment_weather_0", alarmclock.note.clock.droom.R.layout.fragment_weather);
          sKeys.put("layout/include_clock_long_click_0", alarmclock.note.clock.droom.R.layout.include_clock_long_click);
          sKeys.put("layout/include_note_long_click_0", alarmclock.note.clock.droom.R.layout.include_note_long_click);
          sKeys.put("layout/item_ad_0", alarmclock.note.clock.droom.R.layout.item_ad);
          sKeys.put("layout/item_clock_add_week_list_0", alarmclock.note.clock.droom.R.layout.item_clock_add_week_list);
          sKeys.put("layout/item_language_main_0", alarmclock.note.clock.droom.R.layout.item_language_main);
          sKeys.put("layout/item_main_clock_list_active_0", alarmclock.note.clock.droom.R.layout.item_main_clock_list_active);
          sKeys.put("layout/item_main_clock_list_dismis_0", alarmclock.note.clock.droom.R.layout.item_main_clock_list_dismis);
          sKeys.put("layout/item_main_lesson_list_0", alarmclock.note.clock.droom.R.layout.item_main_lesson_list);
          sKeys.put("layout/item_note_edit_color_0", alarmclock.note.clock.droom.R.layout.item_note_edit_color);
          sKeys.put("layout/item_notes_lock_list_0", alarmclock.note.clock.droom.R.layout.item_notes_lock_list);
          sKeys.put("layout/item_notes_unlock_list_0", alarmclock.note.clock.droom.R.layout.item_notes_unlock_list);
          sKeys.put("layout/item_remind_home_list_0", alarmclock.note.clock.droom.R.layout.item_remind_home_list);
          sKeys.put("layout/item_remind_pop_select_time_0", alarmclock.note.clock.droom.R.layout.item_remind_pop_select_time);
          sKeys.put("layout/item_remind_select_type_0", alarmclock.note.clock.droom.R.layout.item_remind_select_type);
          sKeys.put("layout/item_setting_list_0", alarmclock.note.clock.droom.R.layout.item_setting_list);
          sKeys.put("layout/item_weather_more_list_0", alarmclock.note.clock.droom.R.layout.item_weather_more_list);
          sKeys.put("layout/item_weather_remind_0", alarmclock.note.clock.droom.R.layout.item_weather_remind);
          sKeys.put("layout/item_weather_search_city_0", alarmclock.note.clock.droom.R.layout.item_weather_search_city);
          sKeys.put("layout/layout_common_top_0", alarmclock.note.clock.droom.R.layout.layout_common_top);
          sKeys.put("layout/layout_remind_top_0", alarmclock.note.clock.droom.R.layout.layout_remind_top);
          sKeys.put("layout/weather_fail_0", alarmclock.note.clock.droom.R.layout.weather_fail);
          // Last of the 69 entries. sKeys and layoutIdIndexes hold the same set of resource ids,
          // one reached by tag and the other by id.
          sKeys.put("layout/weather_loading_0", alarmclock.note.clock.droom.R.layout.weather_loading);
    }
  }
}
