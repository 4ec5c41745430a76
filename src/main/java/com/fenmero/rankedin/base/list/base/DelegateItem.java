package com.fenmero.rankedin.base.list.base;

/**
 * Interface that represents a cell item in the UI.
 */
public interface DelegateItem {

    String getType();

    Object getContent();

    abstract class DefaultImpls {
        // Key built from the item's class name followed by its content.
        public static String keyOf(DelegateItem delegateItem) {
            // Uses the runtime class and the content's string form; null content appends the text
            // "null".
            return delegateItem.getClass().getName() + delegateItem.getContent();
        }
    }

}
