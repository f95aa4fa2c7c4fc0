package unnamed;

  /**
   * Box created with the type string "trak".
   */
  public class TrakBox extends Box {

        public TrakBox() {
            super("trak");
        }
    }
