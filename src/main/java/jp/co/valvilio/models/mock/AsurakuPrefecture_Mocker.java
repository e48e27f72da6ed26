/*
 * Pairs an Integer prefectureId with a name, both null until set. A shared static map can hold
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class AsurakuPrefecture_Mocker {
    public static final Map<String, AsurakuPrefecture_Mocker> instances = new HashMap<>();

    public Integer prefectureId = null;

    public String name = null;

}
