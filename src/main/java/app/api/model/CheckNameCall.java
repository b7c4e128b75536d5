/*
 * Asks the name-check service whether a player name is available and yields a Boolean. g makes a
 * fresh copy through l with the given completion and runs its n. n builds the query address from
 * the encoded name and the client's player id, parses the body from ApiClient.get as a
 * NameCheckResponse and returns its available flag.
 */
package app.api.model;

import java.net.URLEncoder;

public final class CheckNameCall extends o4.i implements v4.e_2 {

    public final String playerName;
    public final ApiClient client;

    public CheckNameCall(ApiClient client, String playerName, m4.c_2 completion) {
        super(2, completion);
        this.playerName = playerName;
        this.client = client;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((CheckNameCall) l((H4.w_2) scope, (m4.c_2) completion)).n(i4.z_2.a);
    }

    @Override
    public final m4.c_2 l(Object value, m4.c_2 completion) {
        // Only the client and the name carry over into the new call; the value argument is not
        // used.
        return new CheckNameCall(client, playerName, completion);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object n(Object result) {
        ApiClient api = client;
        i4.a_2.e(result);
        // the name counts as available when the check cannot be made
        boolean available;
        try {
            // URLEncoder puts characters such as spaces into query-safe form, so "Blue Fox" is
            // sent as Blue+Fox.
            String encodedName = URLEncoder.encode(playerName, "UTF-8");
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.scoreboard.example");
            sb.append("/api/check_name?name=");
            sb.append(encodedName);
            sb.append("&player_id=");
            sb.append(api.getPlayerId());
            String body = ApiClient.get(api, sb.toString());
            // If the body parses but has no available field, the NameCheckResponse constructor
            // sets the flag to false, unlike the true set in the catch block.
            available = ((NameCheckResponse) api.json.a(NameCheckResponse.Companion.serializer(), body)).available;
        } catch (Exception ignored) {
            available = true;
        }
        return available;
    }
}
