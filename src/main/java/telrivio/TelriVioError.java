/*
 * Exception type with no members of its own; all its behaviour comes from BaseException.
 */
package telrivio;

public class TelriVioError extends BaseException {
}
