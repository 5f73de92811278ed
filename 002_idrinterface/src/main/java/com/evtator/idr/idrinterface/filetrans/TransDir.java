package com.evtator.idr.idrinterface.filetrans;

/**
 * getValue codes are not ordinals: unknown is 255 but ordinal 2.
 */
public enum  TransDir {
    download(0),
    upload(1),
    unknown(255);

    private int value;

    TransDir(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

}
