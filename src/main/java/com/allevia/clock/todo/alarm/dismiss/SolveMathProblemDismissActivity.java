/*
 * Dismiss screen that asks the user to solve a random arithmetic question before the alarm can be
 * dismissed. onCreate builds an addition and a multiplication question, stores both in a
 * SolveMathPresenter and picks one to display. A single keypad listener edits the presenter's
 * input buffer and checks the typed answer when "done" is pressed. A correct answer leaves through
 * navigateToResult; a wrong one turns the answer red-tinted and keeps the input for editing.
 */
package com.allevia.clock.todo.alarm.dismiss;

import util.AppLog;

import alarmclock.note.clock.droom.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevia.clock.todo.AlarmClockApplication;
import com.allevia.clock.todo.alarm.bean.Alarm;

import androidx.core.content.ContextCompat;

import analytics.AnalyticsTracker;

import ff.VibrationHelper;

import fc.SolveMathView;

import tracking.EventTracker;

import hc.SolveMathPresenter;

import java.io.File;
import java.util.ArrayList;

import jc.TimeFormatter;

import tracking.DialogClickHelper;

import nd.InterstitialAds;

import org.json.JSONObject;

public class SolveMathProblemDismissActivity extends DismissActivity implements SolveMathView {

  public ImageView bgView;
  public TextView timeView;
  public TextView nameView;

  public TextView questionView;
  public TextView answerView;
  public View answerLineView;

  /**
   * Holds the question data and input buffer; it is separate from the base class's presenter,
   * which carries the alarm.
   */
  public SolveMathPresenter solveMathPresenter;

  /**
   * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context; the extras match what
   * DismissActivity.onCreate reads.
   */
  public static void start(Context context, Alarm alarm, int from) {
    Intent intent = new Intent(context, SolveMathProblemDismissActivity.class);
    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("ALARM", alarm);
    intent.putExtra("from",from);
    context.startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_solve_math_problems_dismiss);

    bgView = (ImageView) findViewById(R.id.bg_view);

	  // An existing, non-empty cover path loads the file, anything else uses the math drawable,
	  // and running out of memory falls back to the accent colour.
	  try {
		  Alarm alarm = presenter.alarm;
		  if (alarm != null && !TextUtils.isEmpty(alarm.getCoverPath())) {
			  File imgFile = new File(alarm.getCoverPath());
			  if(imgFile.exists()){
				  AppLog.loadCover(alarm.getCoverPath(), bgView);
			  } else {
				  bgView.setImageResource(R.drawable.solve_math_problems_background);
			  }
		  } else {
			  bgView.setImageResource(R.drawable.solve_math_problems_background);
		  }
	  } catch (OutOfMemoryError e){
		  bgView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
	  }

	  timeView = (TextView) findViewById(R.id.time_view);
	  nameView = (TextView)findViewById(R.id.name_view);
    questionView = (TextView) findViewById(R.id.question_view);
    answerView = (TextView) findViewById(R.id.answer_view);
    answerLineView = findViewById(R.id.answer_line_view);

    // Ten digit keys, delete and done all share keypadListener, which tells them apart by view id.
    findViewById(R.id.one_view).setOnClickListener(keypadListener);
    findViewById(R.id.two_view).setOnClickListener(keypadListener);
    findViewById(R.id.three_view).setOnClickListener(keypadListener);
    findViewById(R.id.four_view).setOnClickListener(keypadListener);
    findViewById(R.id.five_view).setOnClickListener(keypadListener);
    findViewById(R.id.delete_view).setOnClickListener(keypadListener);

    findViewById(R.id.six_view).setOnClickListener(keypadListener);
    findViewById(R.id.seven_view).setOnClickListener(keypadListener);
    findViewById(R.id.eight_view).setOnClickListener(keypadListener);
    findViewById(R.id.nine_view).setOnClickListener(keypadListener);
    findViewById(R.id.zero_view).setOnClickListener(keypadListener);
    findViewById(R.id.done_view).setOnClickListener(keypadListener);

    showTime();

    SolveMathPresenter mathPresenter = new SolveMathPresenter(this);
    solveMathPresenter = mathPresenter;
    AppLog.log("SolveMathProblemsDismissPresenter  solvemath alarm init");
    Alarm alarm = presenter.alarm;
    if (alarm != null && !TextUtils.isEmpty(alarm.getName())) {
      nameView.setText(alarm.getName());
    }
    // operands and result of the multiplication question
    int factor1 = AppLog.randomInt(2, 20);
    int factor2 = AppLog.randomInt(2, 5);
    // Index 0 and 1 hold the operands and index 2 the result, which the done key compares against.
    // For example, factor1 7 and factor2 3 give [7, 3, 21].
    ArrayList product = new ArrayList<>(4);
    product.add(Integer.valueOf(factor1));
    product.add(Integer.valueOf(factor2));
    product.add(Integer.valueOf(factor1 * factor2));
    mathPresenter.multiplyOperands = product;
    // operands and result of the addition question
    int addend1 = AppLog.randomInt(1, 20);
    int addend2 = AppLog.randomInt(10, 20);
    // Same layout as the product list. For example, addends 7 and 15 give [7, 15, 22].
    ArrayList sum = new ArrayList<>(4);
    sum.add(Integer.valueOf(addend1));
    sum.add(Integer.valueOf(addend2));
    sum.add(Integer.valueOf(addend1 + addend2));
    mathPresenter.addOperands = sum;
    // Must be set before any key press, since every keypad case reads input.
    mathPresenter.input = new StringBuffer();
    // pick one of the two questions at random
    if (AppLog.randomInt(1, 2) == 1) {
      mathPresenter.isAddition = true;
      StringBuffer buffer = new StringBuffer().append(mathPresenter.addOperands.get(0)).append("+").append(mathPresenter.addOperands.get(1)).append("=")
          .append("?");
      questionView.setText(buffer.toString());
    } else {
      mathPresenter.isAddition = false;
      StringBuffer buffer = new StringBuffer().append(mathPresenter.multiplyOperands.get(0)).append("*").append(mathPresenter.multiplyOperands.get(1)).append("=")
          .append("?");
      questionView.setText(buffer.toString());
    }
  }

  // delivers user action to presenter.
  public View.OnClickListener keypadListener = new View.OnClickListener() {
    @Override
    public final void onClick(View v) {
      DialogClickHelper.handleClick(v);
      answerView.setTextColor(ContextCompat.getColor(SolveMathProblemDismissActivity.this, R.color.default_font_color));
      answerLineView.setBackgroundColor(ContextCompat.getColor(SolveMathProblemDismissActivity.this, R.color.default_font_color));

	    switch (v.getId()) {
        case R.id.one_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          // Input is capped at six digits, so the largest value parsed on done is 999999, well
          // inside a long.
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(1);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.two_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(2);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.three_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(3);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.four_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(4);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.five_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(5);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.six_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(6);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.seven_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(7);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.eight_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(8);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.nine_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(9);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.zero_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          if (mathPresenter.input.length() < 6) {
            mathPresenter.input.append(0);
            showAnswer(mathPresenter.input.toString());
          }
          break;
        }
        case R.id.delete_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          // Delete on an empty buffer just redraws an empty answer.
          if (mathPresenter.input.length() > 0) {
            StringBuffer input = mathPresenter.input;
            input.deleteCharAt(input.length() - 1);
            showAnswer(mathPresenter.input.toString());
            break;
          }
          showAnswer("");
          break;
        }
        case R.id.done_view: {
          SolveMathPresenter mathPresenter = solveMathPresenter;
          // Done with nothing typed does nothing at all: no check, no tracking.
          if (mathPresenter.input.length() > 0) {
            // The typed number is compared with the stored result. For 7*3, typing "21" matches
            // index 2 (21); "021" also parses to 21 and matches.
            long typedAnswer = Long.valueOf(mathPresenter.input.toString());
            if (mathPresenter.isAddition && typedAnswer == ((Integer) mathPresenter.addOperands.get(2)).intValue()
                || !mathPresenter.isAddition && typedAnswer == ((Integer) mathPresenter.multiplyOperands.get(2)).intValue()) {
              navigateToResult();
              JSONObject object = new JSONObject();
              try {
                object.put("result", "correct");
              } catch (Exception e) {
                e.printStackTrace();
              }
              AnalyticsTracker.getInstance().logEvent("DismssTypeMathResult", object);
            } else {
              // A wrong answer recolours the text and underline but keeps the digits, so the user
              // deletes them before retrying.
              int color = ContextCompat.getColor(AlarmClockApplication.getContext(), R.color.main_clock_time_color);
              answerView.setTextColor(color);
              answerLineView.setBackgroundColor(color);
              JSONObject object = new JSONObject();
              try {
                object.put("result", "error");
              } catch (Exception e) {
                e.printStackTrace();
              }
              AnalyticsTracker.getInstance().logEvent("DismssTypeMathResult", object);
            }
            // These steps follow every non-empty submission, right or wrong: ad loading and
            // tracking with errors swallowed, a vibration stop when the alarm's vibrate setting is
            // off, and event 112 when an alarm is present.
            try {
              InterstitialAds.load();
              EventTracker.track();
            } catch (Exception e) {
            }
            Alarm alarm = presenter.alarm;
            if (alarm != null && !alarm.isVibrate()) {
              VibrationHelper.stop();
            }
            if (alarm != null) {
              AlarmClockApplication.trackEvent(112);
            }
          }
          break;
        }
        default:
          break;
      }
    }
  };

  @Override
  public final void showTime() {
	  timeView.setText(TimeFormatter.format());
  }

  /**
   * Shows the presenter's input in the answer view; the keypad cases call it after each edit.
   */
  public final void showAnswer(String answer) {
	  answerView.setText(answer);
  }
}
