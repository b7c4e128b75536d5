/*
 * Fetches one leaderboard by its id and yields a LeaderboardResponse, or null when any step
 * throws. g binds a fresh copy to the given completion through l and runs its n. n assembles the
 * query address, reads the body from ApiClient.get and decodes it with the LeaderboardResponse
 * serializer.
 */
package app.api.model;

public final class FetchLeaderboardCall extends o4.i implements v4.e_2 {

    public final ApiClient client;
    public final String boardId;

    public FetchLeaderboardCall(ApiClient client, String boardId, m4.c_2 completion) {
        super(2, completion);
        this.client = client;
        this.boardId = boardId;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((FetchLeaderboardCall) this.l((H4.w_2) value, (m4.c_2) completion))
            .n(i4.z_2.a);
    }

    @Override
    public final m4.c_2 l(Object value, m4.c_2 completion) {
        // Only the client and the board id carry over; the value argument is ignored.
        return new FetchLeaderboardCall(this.client, this.boardId, completion);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object n(Object result) {
        ApiClient api = this.client;
        i4.a_2.e(result);
        LeaderboardResponse ret = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("https://api.scoreboard.example");
            sb.append("/api/leaderboard?board=");
            sb.append(this.boardId);
            // The limit is fixed at 50 in the query text, so callers cannot ask for more or fewer
            // rows.
            sb.append("&limit=50");
            String body = ApiClient.get(api, sb.toString());
            ret = (LeaderboardResponse) api.json.a(LeaderboardResponse.Companion.serializer(), body);
        } catch (Exception ignored) {
            // Intentionally ignored: failures silently return ret = null
        }
        return ret;
    }
}
