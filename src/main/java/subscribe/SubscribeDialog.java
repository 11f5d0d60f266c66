package subscribe;

/** The subscribe dialog's page mode, read by its click listeners. */
public final class SubscribeDialog {
    public static int pageMode;
}
