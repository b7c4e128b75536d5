/*
 * Fetches the current player's rank on one board and yields a RankResponse, or null if building,
 * reading or parsing throws. g copies the call with the new completion through l and runs n. n
 * puts the client's player id and the board into the query, reads the body through ApiClient.get
 * and decodes it with the RankResponse serializer.
 */
package app.api.model;

public final class FetchRankCall extends o4.i implements v4.e_2 {

    public final ApiClient client;
    public final String board;

    public FetchRankCall(ApiClient client, String board, m4.c_2 completion) {
        super(2, completion);
        this.client = client;
        this.board = board;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((FetchRankCall) l((H4.w_2) value, (m4.c_2) completion)).n(i4.z_2.a);
    }

    @Override
    public final m4.c_2 l(Object value, m4.c_2 completion) {
        return new FetchRankCall(client, board, completion);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object n(Object result) {
        ApiClient api = client;
        i4.a_2.e(result);
        RankResponse ret = null;

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.scoreboard.example");
            sb.append("/api/rank?player_id=");
            // The player id is read from the client each time n runs rather than stored in a
            // field, so the query uses whichever id the client holds at that moment.
            sb.append(api.getPlayerId());
            sb.append("&board=");
            sb.append(board);
            String body = ApiClient.get(api, sb.toString());
            ret = (RankResponse) api.json.a(RankResponse.Companion.serializer(), body);
        } catch (Exception ignored) {
            // Intentionally ignored: failures silently return ret = null
        }

        return ret;
    }
}
