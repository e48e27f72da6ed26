/*
 * Reads a stream as text lines and passes them one by one to parseLine, after reset has cleared
 * earlier state.
 */
package jp.co.valvilio.android.basket.common.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 一行単位で読み込むコンフィグの基底クラス
 *
 */
public abstract class LineConfig {

	public final void load(InputStream in, String charset) throws IOException {

		// An unsupported charset name throws here, before reset runs.
		BufferedReader br = new BufferedReader(new InputStreamReader(in, charset));

		String line;
		try{
			reset();

			while((line = br.readLine()) != null){

				parseLine(line);

			}
		}
		finally{
			// Closing the reader also closes the stream; close errors are ignored while read
			// errors still propagate.
			try{

				br.close();
			}
			catch(IOException e){
			}
		}

	}

	
	protected void reset(){
		
	}
	
	protected abstract void parseLine(String line);

}
