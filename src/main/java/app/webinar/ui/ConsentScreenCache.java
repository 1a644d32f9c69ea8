/*
 * Holds fifteen shared h0.b_2 constants, each built once from a ComposableLambdas constant so
 * callers reuse one object instead of making a new one per use. All of them are static final
 * fields filled by a single static initializer, which runs the first time any field of this class
 * is read.
 */
package app.webinar.ui;

/**
 * Declared abstract with only static members, so it is used by its name and never through an
 * instance.
 */
public abstract class ConsentScreenCache {
    public static final h0.b_2 backButton;
    public static final h0.b_2 closeButton;
    public static final h0.b_2 continueButton;
    public static final h0.b_2 dialogContent;
    public static final h0.b_2 errorMessage;
    public static final h0.b_2 footerText;
    public static final h0.b_2 headerTitle;
    public static final h0.b_2 loadingIndicator;
    public static final h0.b_2 privacyCheckbox;
    public static final h0.b_2 privacyLink;
    public static final h0.b_2 submitButton;
    public static final h0.b_2 termsCheckbox;
    public static final h0.b_2 termsLink;
    public static final h0.b_2 whatsappCheckbox;
    public static final h0.b_2 whatsappToggle;

    static {
        // Each field is assigned exactly once in the same way: a ComposableLambdas constant is
        // read into a local, then passed with false and a fixed integer to the h0.b_2 constructor.
        // The pairing is set only in this block and does not follow the field names, so check here
        // before assuming what a field holds. For example, headerTitle takes emptyContentTwo,
        // termsCheckbox takes backIconButtonTinted and submitButton takes clearTextIcon.
        ComposableLambdas emptyContentTwo = ComposableLambdas.emptyContentTwo;
        headerTitle = new h0.b_2(emptyContentTwo, false, 1645816894);
        ComposableLambdas backIconButtonTinted = ComposableLambdas.backIconButtonTinted;
        termsCheckbox = new h0.b_2(backIconButtonTinted, false, -1927117923);
        ComposableLambdas noticeTextTwo = ComposableLambdas.noticeTextTwo;
        privacyCheckbox = new h0.b_2(noticeTextTwo, false, 724905546);
        ComposableLambdas noticeTextThree = ComposableLambdas.noticeTextThree;
        whatsappCheckbox = new h0.b_2(noticeTextThree, false, -320736959);
        ComposableLambdas emptyStateContent = ComposableLambdas.emptyStateContent;
        continueButton = new h0.b_2(emptyStateContent, false, 1080903748);
        ComposableLambdas noticeTextFour = ComposableLambdas.noticeTextFour;
        backButton = new h0.b_2(noticeTextFour, false, -1026467780);
        ComposableLambdas noticeTextFive = ComposableLambdas.noticeTextFive;
        loadingIndicator = new h0.b_2(noticeTextFive, false, 493512005);
        ComposableLambdas noticeTextSix = ComposableLambdas.noticeTextSix;
        errorMessage = new h0.b_2(noticeTextSix, false, 236676787);
        ComposableLambdas noticeTextSeven = ComposableLambdas.noticeTextSeven;
        footerText = new h0.b_2(noticeTextSeven, false, -382766542);
        ComposableLambdas errorTextOne = ComposableLambdas.errorTextOne;
        termsLink = new h0.b_2(errorTextOne, false, 671161679);
        ComposableLambdas errorTextTwo = ComposableLambdas.errorTextTwo;
        privacyLink = new h0.b_2(errorTextTwo, false, -538215954);
        ComposableLambdas errorTextThree = ComposableLambdas.errorTextThree;
        whatsappToggle = new h0.b_2(errorTextThree, false, 532501989);
        ComposableLambdas closeIconButtonTinted = ComposableLambdas.closeIconButtonTinted;
        dialogContent = new h0.b_2(closeIconButtonTinted, false, 1912612961);
        ComposableLambdas clearTextIcon = ComposableLambdas.clearTextIcon;
        // Like the others, this field gets the ComposableLambdas constant from the line just above
        // it, not one matching its own name.
        submitButton = new h0.b_2(clearTextIcon, false, 1498061318);
        ComposableLambdas noticeTextOne = ComposableLambdas.noticeTextOne;
        closeButton = new h0.b_2(noticeTextOne, false, -411325795);
    }
}
