package jp.co.valvilio.api.susumeru.model;

/**
 * Social network services with their service and post identifiers.
 */
public enum Service {
  /**
   * First string names the service, second the post type, e.g. Mixi gives "mixi" and "mixi_check".
   */
  Facebook("facebook", "facebook_feed"),
  Twitter("twitter", "twitter"),
  Mixi("mixi", "mixi_check"),
  Gree("gree", "gree_iine");

  final String mServiceString;
  final String mPostString;

  /**
   * Constructor.
   *
   * @param service      Service type.
   * @param postService  Post service type.
   */
  Service(String service, String postService) {
    this.mServiceString = service;
    this.mPostString = postService;
  }

  public final String getServiceString() {
    return mServiceString;
  }

  public final String getPostString() {
    return mPostString;
  }
}
