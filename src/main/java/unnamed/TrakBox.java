/*
 * Container box whose type string is "trak"; child handling comes from AbstractContainerBox.
 */
package unnamed;

import com.googlecode.mp4parser.AbstractContainerBox;

  public class TrakBox extends AbstractContainerBox {

        public TrakBox() {
            super("trak");
        }
    }
