package bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Stand-in for the ad SDK's value sets. */
public class ValueSets {
    /** Holds no value: every slot reads as null, zero or false. */
    public static final ValueSet DEFAULT = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public float floatValue(int key) {
            return 0;
        }

        @Override
        public boolean booleanValue(int key) {
            return false;
        }
    };
}
