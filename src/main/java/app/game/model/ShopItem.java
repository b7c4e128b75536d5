/*
 * Pairs a Booster type with an owned count, with value equality over both fields.
 */
package app.game.model;

public final class ShopItem {
    public final Booster type;
    public final int owned;

    public ShopItem(Booster type, int owned) {
        this.type = type;
        this.owned = owned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopItem)) {
            return false;
        }
        ShopItem shopItem = (ShopItem) obj;
        if (this.type != shopItem.type) {
            return false;
        }
        return this.owned == shopItem.owned;
    }

    @Override
    public int hashCode() {
        // Calls type.hashCode() directly, so a null type throws NullPointerException here.
        return Integer.hashCode(this.owned) + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        Booster booster = this.type;
        int ownedValue = this.owned;
        return "ShopItem(type=" + booster + ", owned=" + ownedValue + ")";
    }
}
