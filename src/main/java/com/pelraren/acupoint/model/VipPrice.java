/*
 * Holds one VIP price option with its display strings, and converts the float price into display
 * text and an integer pay amount in hundredths.
 */
package com.pelraren.acupoint.model;

public class VipPrice {
    private int vipPriceId;

    /**
     * 1个月
     * 3个月
     * 6个月
     * 1年
     */
    private String timeMsg;

    private float price;

    /**
     * 原价，非必要
     */

    private float oldPrice;
    /**
     * price下的描述
     */
    private String bottomMsg;

    /**
     * 左上角提示
     */
    private String leftTopMsg;

    /**
     * Prices arrive as int and widen to float, so this constructor only builds whole-unit prices;
     * vipPriceId is left at 0.
     */
    public VipPrice(String timeMsg, int price, int oldPrice, String bottomMsg, String leftTopMsg) {
        this.timeMsg = timeMsg;
        this.price = price;
        this.oldPrice = oldPrice;
        this.bottomMsg = bottomMsg;
        this.leftTopMsg = leftTopMsg;
    }

    public int getId() {
        return vipPriceId;
    }

    public String getTimeMsg() {
        return timeMsg == null ? "" : timeMsg;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Values under 1 keep their decimals, so 0.65 gives "0.65"; larger ones are truncated, so 65.9
     * gives "65".
     */
    public String getPriceInt() {
        if (price < 1) {
            return String.valueOf(price); //0.65
        } else {
            int a = (int) price;
            return String.valueOf(a); //65
        }
    }

    /**
     * Multiplies by 100 and truncates, so a price of 65.5 gives 6550.
     */
    public int getPayPrice() {
        return (int) (price * 100);
    }

    public float getOldPrice() {
        return oldPrice;
    }

    public String getOldPriceInt() {
        if (oldPrice < 1) {
            return String.valueOf(oldPrice);
        } else {
            int a = (int) oldPrice;
            return String.valueOf(a);
        }
    }

    public String getBottomMsg() {
        return bottomMsg == null ? "" : bottomMsg;
    }

    public String getLeftTopMsg() {
        return leftTopMsg == null ? "" : leftTopMsg;
    }

    /**
     * Accepts only whole numbers.
     */
    public void setPrice(int price) {
        this.price = price;
    }
}
