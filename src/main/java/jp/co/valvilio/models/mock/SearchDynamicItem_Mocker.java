/*
 * Mutable item record with a static String-keyed registry of instances; scalar and object fields
 * start null, while the images, genres and tags lists start empty so entries can be added at once.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemGenre;
import jp.co.valvilio.models.ItemImage;
import jp.co.valvilio.models.ItemOptions;
import jp.co.valvilio.models.ItemPoint;
import jp.co.valvilio.models.ItemReview;
import jp.co.valvilio.models.ItemSale;
import jp.co.valvilio.models.ItemShipping;
import jp.co.valvilio.models.ItemShop;
import jp.co.valvilio.models.ItemTag;

/**
 * SearchDynamicItem API Mock
 *
 */
public class SearchDynamicItem_Mocker {
    
    /**
     * A later put under a key already present replaces the stored instance, and HashMap also
     * accepts a null key.
     */
    public static final Map<String, SearchDynamicItem_Mocker> mocks = new HashMap<>();
    
    public String itemCode = null;
    
    /**
     * Boxed Integer, so null stands for no price set rather than zero.
     */
    public Integer itemPrice = null;
    
    public String catchCopy = null;
    
    public String itemUrl = null;
    
    public String itemDescription = null;
    
    public List<ItemImage> images = new ArrayList<>();
    
    public String availability = null;
    
    public String condition = null;
    
    public String itemId = null;
    
    /**
     * Boxed Boolean, so null means not set, distinct from false.
     */
    public Boolean taxIncluded = null;
    
    public List<ItemGenre> genres = new ArrayList<>();
    
    public List<ItemTag> tags = new ArrayList<>();
    
    public ItemOptions options = null;
    
    public ItemShop shop = null;
    
    public ItemShipping shipping = null;
    
    public ItemPoint points = null;
    
    public ItemReview reviews = null;
    
    public ItemSale sale = null;
    
}
