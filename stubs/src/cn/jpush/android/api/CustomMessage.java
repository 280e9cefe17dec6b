// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush), not the real one: it is not served by
// the Maven registry, and push is a device service (native jcore, Jiguang servers) with no place on
// this host. Used only as a callback parameter type; no message ever arrives.
package cn.jpush.android.api;

/**
 * Empty here, while JPush's class carries the message and its extras.
 */
public class CustomMessage {
}
