/*
 * Fixed-token source that returns the token it was built with, no cookie for any URL, and an empty
 * JSON object for its parameters.
 */
package telrivio;

import org.json.JSONObject;

public class TokenProvider extends TokenSource {
    public final String token;

    public TokenProvider(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getCookie(String url) {
        return null;
    }

    @Override
    public JSONObject toJsonParams() {
        return new JSONObject();
    }
}
