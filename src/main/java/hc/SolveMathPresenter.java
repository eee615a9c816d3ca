package hc;

import fc.SolveMathView;

import java.util.ArrayList;

/**
 * The math question of a dismiss screen: its two questions' operands and answers (first, second,
 * answer), which of them is asked, and the digits typed so far.
 */
public class SolveMathPresenter {

    public final SolveMathView view;
    /**
     * Raw lists, each holding first operand, second operand and answer, in that order.
     */
    public ArrayList multiplyOperands;
    public ArrayList addOperands;
    public StringBuffer input;
    /**
     * True asks the addition question, false the multiplication one.
     */
    public boolean isAddition;

    public SolveMathPresenter(SolveMathView view) {
        this.view = view;
    }
}
