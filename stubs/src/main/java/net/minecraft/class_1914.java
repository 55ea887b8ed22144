// Stand-in for Minecraft's TradeOffer: what the trader asks, what it sells, and how often.
package net.minecraft;

public class class_1914 {
    private final class_1799 buy;
    private final class_1799 sell;
    private final int maxUses;

    /**
     * This stub drops the experience and price multiplier. The game's offer keeps both.
     */
    public class_1914(class_1799 buy, class_1799 sell, int maxUses, int experience, float priceMultiplier) {
        this.buy = buy;
        this.sell = sell;
        this.maxUses = maxUses;
    }

    public class_1799 method_8246() {
        return buy;
    }

    public class_1799 method_8250() {
        return sell;
    }

    public int method_8248() {
        return maxUses;
    }
}
