/*
 * Forwards each event and failure unchanged to newListener; originListener is accepted by the
 * constructor but never stored.
 */
package telrivio;

public class ListenerDelegate implements EventListener {
    public final EventListener delegate;

    public ListenerDelegate(ListenerOwner originListener, EventListener newListener) {
        this.delegate = newListener;
    }

    @Override
    public void onEvent(Event evt) {
        this.delegate.onEvent(evt);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        this.delegate.onFailure(errorInfo);
    }
}
