/*
 * Wraps text with Unicode direction marks so that it displays correctly next to text of the
 * opposite direction. A formatter holds a context direction, a flag word and a heuristic.
 * unicodeWrap asks the heuristic whether the text is right-to-left and adds an embedding around it
 * when that differs from the context. It adds a leading mark when isolation is requested and the
 * stereo-reset flag is set, and a trailing mark whenever isolation is requested. Those marks
 * depend on the first and last strong direction found by DirectionalityScanner, which reports -1
 * for left-to-right, 1 for right-to-left and 0 for unknown. Builder takes its defaults from the
 * device locale.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    public static final TextDirectionHeuristic defaultTextDirectionHeuristic = TextDirectionHeuristics.DEFAULT;
    /**
     * Left-to-right mark; rlmString is its right-to-left counterpart.
     */
    public static final String LRM_STRING = Character.toString('\u200e');
    /**
     * Shared instances that Builder.build hands out when the flags are 2 and the heuristic is the
     * default, so those common settings allocate nothing.
     */
    public static final BidiFormatter ltrFormat = new BidiFormatter(false, 2, BidiFormatter.defaultTextDirectionHeuristic);
    public static final BidiFormatter rtlFormat = new BidiFormatter(true, 2, BidiFormatter.defaultTextDirectionHeuristic);
    public static final String rlmString = Character.toString('\u200f');
    public final int flags;
    public final boolean isRtlContext;
    public final TextDirectionHeuristic textDirectionHeuristic;

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Both scanners run with HTML skipping off, so tags and entities are scanned as ordinary
     * characters.
     */
    public static int getEntryDirection(CharSequence str) {
        return (new DirectionalityScanner(str, false)).computeEntryDirection();
    }

    public static int getExitDirection(CharSequence str) {
        return (new DirectionalityScanner(str, false)).computeExitDirection();
    }

    public static BidiFormatter getInstance() {
        return (new Builder()).build();
    }

    /**
     * Treats a locale as right-to-left only when LocaleDirectionality reports layout direction 1.
     */
    public static boolean isRtlLocale(Locale locale) {
        return LocaleDirectionality.getLayoutDirection(locale) == 1;
    }

    /**
     * Returns a mark only when the text's direction could leak into the surrounding context. In an
     * LTR context it returns LRM if the heuristic says RTL or the first strong character is RTL.
     * In an RTL context it returns RLM if the heuristic says LTR or the first strong character is
     * LTR. Otherwise it returns the empty string.
     */
    public final String getLeadingMark(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getEntryDirection(str) == -1)) {
            return rlmString;
        }
        return "";
    }

    /**
     * Mirrors getLeadingMark but tests the last strong direction instead of the first, since this
     * mark sits after the text.
     */
    public final String getTrailingMark(CharSequence str, TextDirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            return LRM_STRING;
        }
        if (this.isRtlContext && (!isRtl || getExitDirection(str) == -1)) {
            return rlmString;
        }
        return "";
    }

    public boolean getStereoReset() {
        // Bit 2 of flags is the stereo-reset switch, which Builder sets by default.
        return (this.flags & 2) != 0;
    }

    public boolean isRtlText(CharSequence str) {
        return this.textDirectionHeuristic.isRtl(str, 0, str.length());
    }

    public boolean isRtlText(String str) {
        return this.isRtlText((CharSequence) str);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return this.unicodeWrap(str, this.textDirectionHeuristic, true);
    }

    /**
     * Example: in an LTR context, with text the heuristic calls RTL and the RTL heuristic
     * agreeing, the result is LRM, RLE, the text, PDF, then LRM. Text matching the context
     * direction gets no embedding, only the marks.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (this.getStereoReset() && isolate) {
            // The mark is judged with the fixed RTL or LTR heuristic matching isRtl, not the
            // caller's, so it follows the direction already decided for the whole text.
            builder.append(this.getLeadingMark(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
        }

        if (isRtl != this.isRtlContext) {
            // embedding mark for the text's direction, closed by a pop mark
            builder.append(isRtl ? '\u202b' : '\u202a');
            builder.append(str);
            builder.append('\u202c');
        } else {
            builder.append(str);
        }

        // The trailing mark depends only on isolate, not on the stereo-reset flag.
        if (isolate) {
            builder.append(this.getTrailingMark(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
        }

        return builder;
    }

    public String unicodeWrap(String str) {
        return this.unicodeWrap(str, this.textDirectionHeuristic, true);
    }

    /**
     * Null in gives null out; otherwise the CharSequence version does the work and toString drops
     * the builder's spans.
     */
    public String unicodeWrap(String str, TextDirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        return this.unicodeWrap((CharSequence) str, heuristic, isolate).toString();
    }

    public static final class Builder {
        public int flags;
        public boolean isRtlDefault;
        public TextDirectionHeuristic textDirectionHeuristic;

        /**
         * Starts from the default locale's direction, flags 2 and the default heuristic.
         */
        public Builder() {
            this.resetDefaults(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter getDefaultInstanceFromContext(boolean isRtlContext) {
            return isRtlContext ? BidiFormatter.rtlFormat : BidiFormatter.ltrFormat;
        }

        public BidiFormatter build() {
            BidiFormatter formatter;
            // Only the default flags and heuristic map onto the shared instances; any other
            // combination gets a new formatter.
            if (this.flags == 2 && this.textDirectionHeuristic == BidiFormatter.defaultTextDirectionHeuristic) {
                formatter = getDefaultInstanceFromContext(this.isRtlDefault);
            } else {
                formatter = new BidiFormatter(this.isRtlDefault, this.flags, this.textDirectionHeuristic);
            }

            return formatter;
        }

        public final void resetDefaults(boolean isRtlContext) {
            this.isRtlDefault = isRtlContext;
            this.textDirectionHeuristic = BidiFormatter.defaultTextDirectionHeuristic;
            this.flags = 2;
        }
    }

    public static class DirectionalityScanner {
        /**
         * Directionality of every char below 1792, filled once in the static block so that this
         * range skips the Character lookup.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        public char lastChar;
        public final int length;
        public int position;
        public final boolean isHtml;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; ++i) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }

        }

        public DirectionalityScanner(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * Chars at or above 1792 fall back to Character.getDirectionality.
         */
        public static byte getCachedDirectionality(char c) {
            byte directionality;
            if (c < 1792) {
                directionality = DIRECTIONALITY_TABLE[c];
            } else {
                directionality = Character.getDirectionality(c);
            }

            return directionality;
        }

        /**
         * Steps back one code point from position and returns its directionality; position must be
         * above 0. A low surrogate is joined with the char before it, so a supplementary character
         * moves position back by two. In HTML mode, a '>' or ';' starts a skip back over the whole
         * tag or entity.
         */
        public byte previousChar() {
            this.lastChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.position--;
            byte directionality = getCachedDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '>') {
                    directionality = this.skipTagBackward();
                } else if (this.lastChar == ';') {
                    directionality = this.skipEntityBackward();
                }
            }

            return directionality;
        }

        /**
         * Entered with position on the ';'. It searches back for '&' and, if found, leaves
         * position there and returns 12, whitespace. Example: "a&amp;" read backward from ';'
         * stops at '&'. If another ';' or the start of the text comes first, it restores position
         * and returns 13, other neutral, so the ';' counts as an ordinary character.
         */
        public final byte skipEntityBackward() {
            int initialPosition = this.position;

            while (this.position > 0) {
                this.position--;
                this.lastChar = this.text.charAt(this.position);
                if (this.lastChar == '&') {
                    return 12;
                }

                if (this.lastChar == ';') {
                    break;
                }
            }

            this.position = initialPosition;
            this.lastChar = ';';
            return 13;
        }

        /**
         * Consumes through the next ';' and returns 12, whitespace, even when the text ends before
         * any ';'.
         */
        public final byte skipEntityForward() {
            char c;
            do {
                if (this.position >= this.length) {
                    return 12;
                }

                int current = this.position;
                this.position = current + 1;
                c = this.text.charAt(current);
                this.lastChar = c;
            } while (c != ';');

            return 12;
        }

        /**
         * Walks back from the '>' to the matching '<', jumping over quoted attribute values so
         * that a '>' inside quotes does not end the tag early. If another '>' or the start of the
         * text comes first, position is restored and the '>' is classed as other neutral, 13.
         */
        public final byte skipTagBackward() {
            int initialPosition = this.position;

            while (this.position > 0) {
                this.position--;
                this.lastChar = this.text.charAt(this.position);
                if (this.lastChar == '<') {
                    return 12;
                }

                if (this.lastChar == '>') {
                    break;
                }

                if (this.lastChar == '"' || this.lastChar == '\'') {
                    // skip back to the opening quote
                    char quote = this.lastChar;
                    char c;
                    do {
                        if (this.position <= 0) {
                            break;
                        }

                        this.position--;
                        c = this.text.charAt(this.position);
                        this.lastChar = c;
                    } while (c != quote);
                }
            }

            this.position = initialPosition;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Forward counterpart of skipTagBackward: it consumes up to and including '>', skipping
         * quoted values. With no closing '>', it restores position and classes the '<' as other
         * neutral.
         */
        public final byte skipTagForward() {
            int initialPosition = this.position;

            while (this.position < this.length) {
                int current = this.position;
                this.position = current + 1;
                this.lastChar = this.text.charAt(current);
                if (this.lastChar == '>') {
                    return 12;
                }

                if (this.lastChar == '"' || this.lastChar == '\'') {
                    // skip ahead to the closing quote
                    char quote = this.lastChar;
                    char c;
                    do {
                        if (this.position >= this.length) {
                            break;
                        }

                        current = this.position;
                        this.position = current + 1;
                        c = this.text.charAt(current);
                        this.lastChar = c;
                    } while (c != quote);
                }
            }

            this.position = initialPosition;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Finds the direction of the first strong character, counting embedding and override
         * marks. At level 0 a strong character decides at once: 0 gives -1 and 1 or 2 gives 1.
         * Boundary neutrals (9) are skipped, 14 to 17 open a level and 18 closes one. Neutrals at
         * level 0 keep the loop going, so empty or all-neutral text returns 0.
         */
        public int computeEntryDirection() {
            this.position = 0;
            int firstNonEmptyLevel = 0;
            int embeddingDirection = 0;
            int embeddingLevel = 0;

            while (this.position < this.length && firstNonEmptyLevel == 0) {
                switch (this.nextChar()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    ++embeddingLevel;
                    embeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    ++embeddingLevel;
                    embeddingDirection = 1;
                    break;
                case 18:
                    --embeddingLevel;
                    embeddingDirection = 0;
                    break;
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                }
            }

            // When the first content is inside an embedding, the direction of the last opening
            // mark is the answer. After a pop (18) that direction is 0, so the backward scan finds
            // the mark that opened firstNonEmptyLevel.
            if (firstNonEmptyLevel == 0) {
                return 0;
            } else if (embeddingDirection != 0) {
                return embeddingDirection;
            } else {
                // Walks back from where the forward scan stopped. Each opening mark lowers the
                // level until one is found at firstNonEmptyLevel, and a pop raises the level
                // again.
                while (this.position > 0) {
                    switch (this.previousChar()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }

                        --embeddingLevel;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }

                        --embeddingLevel;
                        break;
                    case 18:
                        ++embeddingLevel;
                    }
                }

                return 0;
            }
        }

        /**
         * Scans backward for the last strong direction. At level 0 a strong character decides at
         * once; inside embeddings, the first content seen records its level, and the opening mark
         * at that level decides. Example: text ending in RLE, "x", PDF: the PDF raises the level
         * to 1, "x" records level 1, and the RLE at level 1 returns 1.
         */
        public int computeExitDirection() {
            this.position = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyLevel = 0;

            while (this.position > 0) {
                switch (this.previousChar()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }

                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }

                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }

                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }

                    --embeddingLevel;
                    break;
                case 18:
                    ++embeddingLevel;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                }
            }

            return 0;
        }

        /**
         * Reads forward one code point, mirroring previousChar; position must be below length. A
         * high surrogate consumes its pair, and in HTML mode '<' and '&' start tag or entity
         * skipping.
         */
        public byte nextChar() {
            this.lastChar = this.text.charAt(this.position);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.position);
                this.position += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.position++;
            byte directionality = getCachedDirectionality(this.lastChar);
            if (this.isHtml) {
                if (this.lastChar == '<') {
                    directionality = this.skipTagForward();
                } else if (this.lastChar == '&') {
                    directionality = this.skipEntityForward();
                }
            }

            return directionality;
        }
    }
}
