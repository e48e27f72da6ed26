/*
 * Mutable bean that holds a search's inputs as plain strings, along with the condition text that
 * describes the result. SearchCondition pairs each kind of condition with the label text used for
 * it. No values are validated or converted, so numbers such as prices and point rates stay
 * strings.
 */
package jp.co.valvilio.android.common.sitecatalyst;

public class SearchInfoModel {

    /**
     * Every field is a String and starts as null until its setter is called. No setter checks its
     * input, so null, empty or non-numeric text is stored as given.
     */
    private String keyword;
    private String genre;
    private String priceLow;
    private String priceHigh;
    private String excludeKeyword;
    private String stock;
    private String delivery;
    private String shop;
    private String itemCode;
    private String itemName;
    private String pointRate;
    private String searchConditions;

    public void setPriceHigh(String priceHigh) {
        this.priceHigh = priceHigh;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(String priceLow) {
        this.priceLow = priceLow;
    }

    public void setExcludeKeyword(String excludeKeyword) {
        this.excludeKeyword = excludeKeyword;
    }

    public String getExcludeKeyword() {
        return excludeKeyword;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPointRate() {
        return pointRate;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    /**
     * The search result's conditions, as AppMeasurementWrapper.buildSearchCondition writes them.
     */
    public String getSearchConditions() {
        return searchConditions;
    }

    public void setSearchConditions(String searchConditions) {
        this.searchConditions = searchConditions;
    }

    /**
     * Each constant carries a label that can differ from its name(). For example, EXCLUDE_KEYWORD
     * gives "Exclude_Keyword", CARD_OK gives "Card_OK", and EVENT gives "EventStatus#". Use
     * getConditionName, not name() or toString(), when the label text is needed.
     */
    public static enum SearchCondition {
        KEYWORD("Keyword"),
        GENRE("Genre"),
        PRICE_LOW("Price_Low"),
        PRICE_HIGH("Price_High"),
        EXCLUDE_KEYWORD("Exclude_Keyword"),
        STOCK("Stock"),
        DELIVERY("Delivery"),
        CARD_OK("Card_OK"),
        SHOP("Shop"),
        ASURAKU("Asuraku"),
        HIST("Hist"),
        SUGGE("Sugge"),
        PLUS("Plus"),
        TAG("Tag"),
        EVENT("EventStatus#"),
        HYBRID_ON("HybridON"),
        HYBRID_OFF("HybridOFF"),
        HIGH_RELEVANT_OFF("HighRelevantOFF");

        private String condName;

        /**
         * The label is set once here for each constant, and no method changes it afterwards.
         */
        private SearchCondition(String condName) {
            this.condName = condName;
        }

        public String getConditionName() {
            return condName;
        }

    }
}
