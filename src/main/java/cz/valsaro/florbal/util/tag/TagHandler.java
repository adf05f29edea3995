/*
 * Html.fromHtml calls this handler for each tag it does not handle itself. The handler formats
 * nested ul and ol lists. A stack holds one ListTag per open list, and its size gives the nesting
 * depth. Opening an li puts the top ListTag into the text as a zero-length marker span at the item
 * start. Closing the li finds that marker again and covers the item's text with margin or bullet
 * spans. Ol also writes "n. " numbers. Other tags are only logged.
 */
package cz.valsaro.florbal.util.tag;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * Implementation of a {@link Html.TagHandler} that handles `ul`, `ol`, and `li` tags and indents
 * the resulting lists.
 */
public class TagHandler implements Html.TagHandler {
    /**
     * This shared span is never attached to text. It is used only to measure a bullet's leading
     * margin when adjusting nested bullets.
     */
    private static final BulletSpan bulletSpan = new BulletSpan(10);
    /**
     * An li must appear inside a ul or ol. Otherwise peek on the empty stack throws
     * EmptyStackException.
     */
    private final Stack<ListTag> listTags = new Stack<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul".equalsIgnoreCase(tag)) {
            if (opening) {
                listTags.push(new Ul());
            } else {
                listTags.pop();
            }
        } else if ("ol".equalsIgnoreCase(tag)) {
            if (opening) {
                listTags.push(new Ol());
            } else {
                listTags.pop();
            }
        } else if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                listTags.peek().startItem(output);
            } else {
                // The stack size is the nesting depth: 1 for a top-level list, 2 for a list inside
                // it, and so on.
                listTags.peek().applySpans(output, listTags.size());
            }
        } else {
            Log.d("TagHandler", "Found an unsupported tag " + tag);
        }
    }

    private static class Ol extends ListTag {
        private int counter = 1;

        Ol() {
            this(1);
        }

        Ol(int startAt) {
            counter = startAt;
        }

        @Override
        protected Object[] createSpans(Editable text, int nestingLevel) {
            // The margin grows only up to the second level. Level 1 gives 0, level 2 gives 20, and
            // level 3 gives 40 - 20 = 20, so deeper levels stay at 20.
            int margin = (nestingLevel - 1) * 20;
            if (nestingLevel > 2) {
                margin -= (nestingLevel - 2) * 20;
            }

            return new Object[] {
                    new LeadingMarginSpan.Standard(margin)
            };
        }

        @Override
        public void startItem(Editable text) {
            super.startItem(text);
            // The counter belongs to this Ol instance, so each list numbers its own items from 1.
            text.append(Integer.toString(counter++)).append(". ");
        }
    }

    private static class Ul extends ListTag {
        @Override
        protected Object[] createSpans(Editable text, int nestingLevel) {
            // This value is passed to BulletSpan as its gap width. Level 1 keeps 10. Level 2
            // subtracts one bullet's leading margin, and each level beyond 2 subtracts another 20.
            int bulletSize = 10;
            if (nestingLevel > 1) {
                // Do some adjustment for nesting bullets
                bulletSize -= bulletSpan.getLeadingMargin(true);
                if (nestingLevel > 2) {
                    bulletSize -= (nestingLevel - 2) * 20;
                }
            }
            return new Object[] {
                    new LeadingMarginSpan.Standard((nestingLevel - 1) * 20),
                    new BulletSpan(bulletSize)
            };
        }
    }

    private static abstract class ListTag {
        private ListTag findLastListTag(Spanned text) {
            // The last ListTag span returned is taken as the marker of the item that is being
            // closed.
            ListTag[] listTags = text.getSpans(0, text.length(), ListTag.class);
            if (listTags.length == 0) {
                return null;
            }
            return listTags[listTags.length - 1];
        }

        final void applySpans(Editable output, int nestingLevel) {
            // Two newlines are added when the item did not end on a line break, so its spans end
            // at a line boundary.
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n\n");
            }

            Object[] spans = createSpans(output, nestingLevel);

            // Attach the spans from the marked start of the item to the current end
            int end = output.length();
            final ListTag last = findLastListTag(output);
            // Reads the start before removing the marker, because after removal the marker's
            // position can no longer be read.
            int start = output.getSpanStart(last);
            output.removeSpan(last);
            // An item with no text gets no spans, because a span cannot cover zero characters
            // here.
            if (start != end) {
                for (Object span : spans) {
                    output.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        protected abstract Object[] createSpans(Editable text, int nestingLevel);

        public void startItem(Editable text) {
            // Each item starts on a fresh line, so its spans cover whole paragraphs.
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append("\n");
            }
            int end = text.length();
            // Attach a tag to the start of the list item. This allows us to determine the matched
            // list tag later when setting the spans
            text.setSpan(this, end, end, Spannable.SPAN_MARK_MARK);
        }
    }
}
