/*
 * Holds an average rating, a review count and review text, each null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemReview_Mocker  {

  public static final Map<String, ItemReview_Mocker> instances = new HashMap<String, ItemReview_Mocker>();

  public Double averageRating = null;

  public Integer reviewCount = null;

  public String reviewText = null;
}
