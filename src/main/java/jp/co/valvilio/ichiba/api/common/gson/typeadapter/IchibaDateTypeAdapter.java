/*
 * Base for Gson adapters that write and read Date as text: subclasses format and parse with
 * pattern and, when dateStringProcessor is non-null, pass the text through it both ways.
 */
package jp.co.valvilio.ichiba.api.common.gson.typeadapter;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.util.Date;

import jp.co.valvilio.ichiba.api.common.utils.datetime.DateStringProcessor;

/**
 * Type adapter for custom date format
 */
public abstract class IchibaDateTypeAdapter implements
        JsonSerializer<Date>, JsonDeserializer<Date> {

    public String pattern;
    public DateStringProcessor dateStringProcessor;

}
