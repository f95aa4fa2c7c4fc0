/*
 * Reads a java.sql.Time from fastjson input. One token sequence, starting at token 16, is walked
 * by hand and must end with a long that becomes the time in milliseconds. Any other input is
 * parsed as a value and then converted by its type. A Time is returned as is, numbers and digit
 * strings become milliseconds, ISO 8601 text goes through JSONScanner, and other text goes through
 * Time.valueOf.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.sql.Time;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;

public class SqlTimeDeserializer implements ObjectDeserializer {
    public static final SqlTimeDeserializer INSTANCE = new SqlTimeDeserializer();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        long longVal;
        JSONLexer lexer = parser.lexer;
        Object val;
        // Each step of this sequence must find the exact token expected, or a JSONException with
        // "syntax error" is thrown.
        if (lexer.token() == 16) {
            lexer.nextToken(4);
            if (lexer.token() == 4) {
                lexer.nextTokenWithColon(2);
                if (lexer.token() == 2) {
                    // The long read here is passed unchanged to new Time as milliseconds.
                    longVal = lexer.longValue();
                    lexer.nextToken(13);
                    if (lexer.token() == 13) {
                        lexer.nextToken(16);
                        return (T) new Time(longVal);
                    } else {
                        throw new JSONException("syntax error");
                    }
                } else {
                    throw new JSONException("syntax error");
                }
            } else {
                throw new JSONException("syntax error");
            }
        } else {
            val = parser.parse();
        }
        // A JSON null gives null rather than an error.
        if (val == null) {
            return null;
        }

        if (val instanceof Time) {
            return (T) val;
        }

        if (val instanceof Number) {
            return (T) new Time(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;
            // An empty string also yields null.
            if (strVal.length() == 0) {
                return null;
            }
            JSONScanner dateParser = new JSONScanner(strVal);
            if (dateParser.scanISO8601DateIfMatch()) {
                longVal = dateParser.getCalendar().getTimeInMillis();
            } else {
                boolean isNumber = true;
                // Only ASCII digits count. Text like "-5" or "12.5" skips Long.parseLong and goes
                // to Time.valueOf, which accepts only hh:mm:ss text and throws otherwise.
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch < '0' || ch > '9') {
                        isNumber = false;
                        break;
                    }
                }
                if (!isNumber) {
                    dateParser.close();
                    return (T) Time.valueOf(strVal);
                }
                // Example: "3600000" becomes one hour after the epoch. A digit string too long for
                // a long makes parseLong throw NumberFormatException.
                longVal = Long.parseLong(strVal);
            }
            dateParser.close();
            return (T) new Time(longVal);
        }

        // Any other type, such as a map or a boolean, ends in a JSONException.
        throw new JSONException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
