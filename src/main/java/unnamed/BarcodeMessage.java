/*
 * Protobuf-style message holding a list of results, a status and a label, built around a single
 * registered default instance. parseFrom decodes bytes against that default, and dynamicMethod
 * answers the base class's numbered requests for metadata, new instances, builders and the
 * initialization flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.util.List;

public final class BarcodeMessage extends
    GeneratedMessageBase2<BarcodeMessage, BarcodeMessageBuilder> implements
    MessageLiteOrBuilder2 {
  private static final BarcodeMessage DEFAULT_INSTANCE;
  private Animatable3 results;
  private int status;
  private String label;
  private byte memoizedIsInitialized;
  private int bitField;
  private ByteString unknownFields;

  public BarcodeMessage() {
    // Starts at 2, a value distinct from the 0 or 1 that the default branch of dynamicMethod
    // stores.
    this.memoizedIsInitialized = (byte) 2;
    this.label = "";
    this.unknownFields = ByteString.EMPTY;
    this.results = emptyProtobufList();
  }

  static {
    BarcodeMessage mlFeatures = new BarcodeMessage();
    DEFAULT_INSTANCE = mlFeatures;
    // Registration happens once at class load, so the instance that parseFrom and
    // getDefaultInstance use is the one the base class knows.
    GeneratedMessageBase2.registerDefaultInstance(BarcodeMessage.class, mlFeatures);
  }

  public final static BarcodeMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final static BarcodeMessage parseFrom(byte[] bArray, ParseRegistry registry) throws zzer {
    return (BarcodeMessage) GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, bArray, registry);
  }

  @Override
  @NonNull
  public final Object dynamicMethod(int i,
      @NonNull Object param2,
      @NonNull Object param3) {
    // Requests are numbered from 1, hence the shift: i = 4 becomes case 3 and yields a fresh
    // message, while i = 2 has no case and falls to default with any other unknown number.
    switch (i - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objectArray =
            new Object[]{"", "", MessageResults.class, "", ResultVerifier.INSTANCE, "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "",
            (Object[]) objectArray);
      case 3:
        return new BarcodeMessage();
      case 4:
        return new BarcodeMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = param2 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public final List getResultsList() {
    return this.results;
  }

}
