/*
 * Protocol-buffer lite message with many nested message fields. Its generic operations all go
 * through dynamicMethod. Its single shared default instance is registered with the base class when
 * the class loads.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageBase2 implements MessageLiteOrBuilder2 {
   private int bitField0;
   private int bitField1;
   private int memoizedHashCode = -1;
   private boolean memoizedIsInitialized;
   private boolean initialized;
   private ItemSummaryMessage settings_;
   private ConfigMessage serviceInfo_;
   private AppInfoMessage appInfo_;
   private EventDataMessage eventData_;
   private UserInfoMessage userInfo_;
   private DeviceInfoMessage deviceInfo_;
   private ProtoDefaultMessage sessionInfo_;
   private ConfigDataMessage configData_;
   private ExtrasMessage extras_;
   private ListMessage firstList_;
   private ListMessage secondList_;
   private ListMessage thirdList_;
   private OptionsMessage options_;
   private NestedMessage payload_;
   private MetadataMessage metadata_;
   private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

   public static LiteMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      // Shifts the 1-based operation code to a 0-based case. For example, code 4 becomes case 3
      // and yields a fresh empty message. Code 2 and any unknown code return null.
      switch (methodToInvoke - 1) {
         case 0:
            // Code 1 always answers with the byte 1.
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = {"", "", DefaultFieldValues.VALUE, "", "", "", "", "", "", "", "", "", "",
                  "", "", "", "", "", "", "", ""};
            // Code 3 builds the field descriptor from the default instance and this object table.
            return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new LiteMessage();
         case 4:
            // Code 5 creates a new builder, and code 6 returns the shared default instance.
            return new LiteMessageBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it
      // is registered here.
      GeneratedMessageBase2.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
   }
}
