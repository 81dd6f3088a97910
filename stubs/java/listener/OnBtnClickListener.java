package listener;

/** Stand-in for UpdateAppUtils' button listener (replacement: not served here). Returning true stops the button's own action. */
public interface OnBtnClickListener {
    boolean onClick();
}
