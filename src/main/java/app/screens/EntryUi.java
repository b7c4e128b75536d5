/*
 * Immutable leaderboard entry holding a rank, a display name, a score and whether it belongs to
 * the local player. equals, hashCode and toString all cover the same four fields, so two entries
 * with matching values are interchangeable. The constructor rejects a null name, which lets
 * hashCode call name.hashCode without a null check.
 */
package app.screens;

import app.intrinsics.Intrinsics;

public final class EntryUi {
    public final int rank;
    public final String name;
    public final int score;
    public final boolean isLocal;

    /**
     * The parameters come in the order rank, score, name, localPos, which differs from the order
     * of the fields.
     */
    public EntryUi(int rank, int score, String name, boolean localPos) {

        Intrinsics.checkNotNullParameter(name, "name");
        this.rank = rank;
        this.name = name;
        this.score = score;
        this.isLocal = localPos;


    }

    @Override
    public final boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof EntryUi))
            return false;
        EntryUi _other = (EntryUi)other;
        if(rank != _other.rank)
            return false;
        if(!Intrinsics.areEqual(name , (_other.name)))
            return false;
        if(score != _other.score)
            return false;
        if(isLocal != _other.isLocal)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares.
        int result = Integer.hashCode(rank);
        result = 31 * result + name.hashCode();
        result = 31 * result + (Integer.hashCode(score));
        result = 31 * result + (Boolean.hashCode(isLocal));
        return result;
    }

    @Override
    public final String toString() {
        return "EntryUi(rank=" + rank + ", name=" + name + ", score=" + score + ", isLocal=" + isLocal + ")";
    }
}
