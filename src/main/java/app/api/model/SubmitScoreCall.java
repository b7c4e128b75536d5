/*
 * Sends the player's totals to the score service and yields true once posting returns, or false if
 * any step throws. g copies the call through l with the new completion and runs n. n takes one
 * timestamp and signs a colon-joined text of the player id, the three counters and that timestamp.
 * It then wraps everything in a ScorePayload, encodes it with api.json.b and passes the result to
 * ApiClient.post.
 */
package app.api.model;

public final class SubmitScoreCall extends o4.i implements v4.e_2 {

    public final ApiClient client;
    public final int totalStars;
    public final int highScore;
    public final int maxLevel;

    public SubmitScoreCall(ApiClient client, int totalStars, int highScore, int maxLevel, m4.c_2 completion) {
        super(2, completion);
        this.client = client;
        this.totalStars = totalStars;
        this.highScore = highScore;
        this.maxLevel = maxLevel;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((SubmitScoreCall) l((H4.w_2) value, (m4.c_2) completion)).n(i4.z_2.a);
    }

    @Override
    public final m4.c_2 l(Object value, m4.c_2 completion) {
        return new SubmitScoreCall(client, totalStars, highScore, maxLevel, completion);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object n(Object result) {
        ApiClient api = client;
        i4.a_2.e(result);
        boolean ret = false;

        try {
            // One timestamp is taken and used in both the signed text and the payload, so the two
            // carry the same value.
            long timestamp = System.currentTimeMillis();
            // signed text: playerId:stars:score:level:timestamp
            StringBuilder sb = new StringBuilder();
            // Example: player id p7 with 12 stars, score 900 and level 4 at time 1000 gives
            // p7:12:900:4:1000.
            sb.append(api.getPlayerId());
            sb.append(":");
            sb.append(totalStars);
            sb.append(":");
            sb.append(highScore);
            sb.append(":");
            sb.append(maxLevel);
            sb.append(":");
            sb.append(timestamp);
            // The string returned by ApiClient.sign becomes the last field of the payload.
            String sign = ApiClient.sign(api, sb.toString());
            ScorePayload payload = new ScorePayload(
                    api.getPlayerId(),
                    api.getPlayerName(),
                    totalStars,
                    highScore,
                    maxLevel,
                    timestamp,
                    sign
            );
            String json = api.json.b(ScorePayload.Companion.serializer(), payload);
            ApiClient.post(api, json);
            // Reached only if ApiClient.post returns without throwing; nothing it returns is
            // checked.
            ret = true;
        } catch (Exception ignored) {
            // Intentionally ignored: failures silently return ret = false
        }

        return ret;
    }
}
