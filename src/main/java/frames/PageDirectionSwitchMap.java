/*
 * Maps PageDirection ordinals to case numbers for switching on the enum. Only NEXT is mapped, to
 * 1; every other direction keeps 0, which matches no case.
 */
package frames;

import com.github.solvolix.ui.book.read.page.entities.PageDirection;

/**
 * Switch map for the {@link PageDirection} constants.
 */
public abstract class PageDirectionSwitchMap {
    public static final int[] $SwitchMap$com$github$bookreader$ui$book$read$page$entities$PageDirection;

    static {
        int[] is = new int[PageDirection.values().length];
        try {
            is[PageDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$github$bookreader$ui$book$read$page$entities$PageDirection = is;
    }
}
