/*
 * Wraps any Throwable in a BaseException by passing it to the superclass constructor.
 */
package telrivio;

public class WrappedException extends BaseException {
    public WrappedException(Throwable throwable) {
        super(throwable);
    }
}
