/*
 * Splits one text line per call into comma-separated fields, rejoining tokens while a
 * double-quoted field is still open and stripping its enclosing quotes once it closes; returns
 * null at end of input.
 */
package alma.catalogue.source;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.StringTokenizer;

class CVSReader extends BufferedReader {
	
	public CVSReader(Reader reader) {
		super(reader);
	}
	
	public ArrayList<String> readRow() throws IOException {
		String line = readLine();
		if (line != null) {
			ArrayList<String> row = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(line.trim(), ",");
			StringBuilder sb = new StringBuilder();
			
			while (st.hasMoreTokens()) {
				sb.append(sb.length() > 0 ? "," : "").append(st.nextToken());
				// A field is complete when it has no quote, or starts and ends with one; e.g. the
				// tokens "b and c" rebuild "b,c" before it is added.
				if (sb.indexOf("\"") == -1 || (sb.indexOf("\"") == 0 && sb.length() > 1 && sb.lastIndexOf("\"") == sb.length()-1)) {
					// No quotes or pairs that's all; on to next element
					String s = sb.toString();
					if (sb.indexOf("\"") == 0) {
						s = s.substring(0, sb.length() - 1).substring(1);
					}
					row.add(s);
					sb.delete(0, sb.length());
				}
			}
			if (sb.length() > 0) {
				row.add(sb.toString());
			}

			return row;
		}
		return null;
	}
	
}
