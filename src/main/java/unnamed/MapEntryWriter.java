package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Writes {@link java.util.Map.Entry} values.
 */
public abstract class MapEntryWriter {
	/**
	 * writes map entry data
	 * @param writer Writer
	 * @param entry Map entry
	 *
	 * @throws IOException io error
	 */
	public abstract void writeEntry(DataWriter writer, Map.Entry entry) throws IOException;
	
	/**
	 * writes value
	 * @param value Value to write
	 */
	public abstract void write(Object value);
}
