/*
 * Maps string card-type codes to the integer card ids defined as constants in this class.
 */
package com.dalneto.czdl.utils;

public class ChooseCardType {
    public static final int householdCard = 16;
    public static final int idCard = 2;
    public static final int soldierCard = 7;
    public static final int protectionCard = 13;
    public static final int basiclivingCard = 1041;
    public static final int wanwanCard = 25;

    /**
     * Codes must match exactly, so "5" misses "05" and gives 0, while "05" gives 16. A null
     * cardType also gives 0 without an exception, because equals is called on the literal.
     */
    public static int getCardId(String cardType) {

        int cardId = 0;
        if("01".equals(cardType)){
            cardId = idCard;
        }else if("02".equals(cardType)){
            cardId = soldierCard;
        }else if("03".equals(cardType)){
            cardId = protectionCard;
        }else if("05".equals(cardType)){
            cardId = householdCard;
        }else if("12".equals(cardType)){
            cardId = basiclivingCard;
        }else if("9".equals(cardType)){
            cardId = wanwanCard;
        }else{
            cardId = 0;
        }
        return cardId;
    }
}
