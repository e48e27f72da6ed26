/*
 * Loads the error code definitions from the stream ConstFileReader opens, decoding them as EUC-JP.
 * I/O failures are caught here, so loadErrorsConfig returns a config even when reading fails,
 * possibly with no entries.
 */
package jp.co.valvilio.android.basket.common.config;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.valvilio.android.basket.common.util.ConstFileReader;

/**
 * コンフィグを保持するクラス。
 *
 */
public class ConfigHolder {

	private ErrorsConfig errors = new ErrorsConfig();

	private List listeners = new CopyOnWriteArrayList();

	public ConfigHolder() {
		super();
	}

    public static ErrorsConfig loadErrorsConfig(Context ctx) {

        ErrorsConfig config = new ErrorsConfig();

        ConstFileReader cfr = new ConstFileReader(ctx);

        try {
            config.load(cfr.openErrorsConfig(), "EUC-JP");

        } catch (FileNotFoundException e1) {

        } catch (IOException e2) {

        }
        return config;
    }

}
