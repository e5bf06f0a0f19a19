/*
 * Stand-in for the Megvii FaceID ID-card SDK (com.megvii.faceidiol), which the registry does not
 * serve: only the members this app calls. It is a device/outside service: no camera and no
 * recognition, the result is whatever a run set beforehand.
 */
package com.megvii.faceidiol.sdk.manager;

/**
 * What was read from the card: name, number and the front image (JPEG bytes).
 */
public class IDCardInfo {

    private final TextItem name;
    private final TextItem idcardNumber;
    private final byte[] imageFrontside;

    IDCardInfo(String name, String idcardNumber, byte[] imageFrontside) {
        this.name = new TextItem(name);
        this.idcardNumber = new TextItem(idcardNumber);
        this.imageFrontside = imageFrontside;
    }

    public TextItem getName() {
        return name;
    }

    public TextItem getIdcardNumber() {
        return idcardNumber;
    }

    public byte[] getImageFrontside() {
        return imageFrontside;
    }

    /** One recognized text field. */
    public static class TextItem {

        private final String text;

        TextItem(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
