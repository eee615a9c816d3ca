package events;

import com.allevia.clock.todo.module.clock.add.BackgroundCoverFragment;

/**
 * Posted by the background cover picker; a null cover keeps the alarm's cover.
 */
public class CoverSelectedEvent {

    public final BackgroundCoverFragment.Cover cover;

    /**
     * The cover may be null. Subscribers must check it before use.
     */
    public CoverSelectedEvent(BackgroundCoverFragment.Cover cover) {
        this.cover = cover;
    }
}
