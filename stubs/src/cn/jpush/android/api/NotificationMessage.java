// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush), not the real one: it is not served by
// the Maven registry, and push is a device service (native jcore, Jiguang servers) with no place on
// this host. A notification as the push service hands it over: what opening it starts, and its extras.
package cn.jpush.android.api;

/**
 * Only two fields here; JPush's class also carries title and content.
 */
public class NotificationMessage {
    /** What opening the notification starts, as an intent URI (Intent.toUri); null: the app's launcher. */
    public String intentUri;
    /** The notification's extras, a JSON object; each entry goes into the started intent. */
    public String notificationExtras;
}
