/*
 * Holds five int arrays that are filled once in the static initializer when the class is first
 * used. Three of them list R.attr ids by name, and the first two hold literal values. final fixes
 * only the array references, so the elements can still be overwritten. Code that reads these
 * arrays by position depends on their order, so reordering or inserting an entry shifts every
 * later index.
 */
package app.scan.callbacks;

public abstract class ThemeAttrIds {
    public static final int[] toolbarAttrs;
    public static final int[] dialogAttrs;
    public static final int[] buttonAttrs;
    public static final int[] tabAttrs;
    public static final int[] cardAttrs;

    static {
        // 59 consecutive values in ascending order, one per index from 0 to 58.
        toolbarAttrs = new int[]{2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750,
                2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
                2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768,
                2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
                2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786,
                2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795,
                2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802};
        dialogAttrs = new int[]{2130969360, 2130969361, 2130969362};
        // Indices 0, 1 and 2 correspond to requireConfirm, firstHint and secondHint in that order.
        buttonAttrs = new int[]{com.galdetro.documentscanner.R.attr.requireConfirm, com.galdetro.documentscanner.R.attr.firstHint, com.galdetro.documentscanner.R.attr.secondHint};
        tabAttrs = new int[]{com.galdetro.documentscanner.R.attr.underlineColor, com.galdetro.documentscanner.R.attr.underlineHorizontalOffset, com.galdetro.documentscanner.R.attr.underlineVerticalOffset, com.galdetro.documentscanner.R.attr.underlineWidth};
        cardAttrs = new int[]{com.galdetro.documentscanner.R.attr.marginBottom, com.galdetro.documentscanner.R.attr.marginLeft, com.galdetro.documentscanner.R.attr.marginRight, com.galdetro.documentscanner.R.attr.marginTop};
    }
}
