/*
 * Holds one int event type, fixed at construction.
 */
package report;

public final class EventType {
    public final int eventType;

    public EventType(int eventType) {
        this.eventType = eventType;
    }
}
