/*
 * Describes one tile in a multi-picture picker. A tile is either an add-image placeholder built
 * from a drawable resource id, or an existing image URL with its type and title. getAddImageBean
 * builds the placeholder tiles, and the setters for title, type and visiable notify data-binding
 * observers.
 */
package com.elrotia.lite.bean;

import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.BaseObservable;


public class MultiPicChooseBean extends BaseObservable {
    @Bindable
    public int addImageUrl;//用来加图片的
    @Bindable
    public String imgUrlString;
    @Bindable
    public String title;
    @Bindable
    public boolean isNotShowDelete;
    @Bindable
    public int type;
    @Bindable
    public boolean visiable;


    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(130);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(133);
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
        notifyPropertyChanged(140);
    }

    /**
     * Placeholder tile: type 0, delete control shown because isNotShowDelete is false, and
     * visible.
     */
    public MultiPicChooseBean(int addImageUrl) {
        this.addImageUrl = addImageUrl;
        this.type = 0;
        this.isNotShowDelete = false;
        this.visiable = true;
    }

    /**
     * Tile for an existing image; isNotShowDelete is set to true here.
     */
    public MultiPicChooseBean(String imgUrlString, int type, String title) {
        this.imgUrlString = imgUrlString;
        this.type = type;
        this.title = title;
        this.isNotShowDelete = true;
    }

    public MultiPicChooseBean() {
    }

    /**
     * Returns one, two or three placeholder tiles depending on imageCount. An imageCount of 2 or
     * more gives one, 1 gives two, and 0 or any negative value gives three, so for imageCount 0 to
     * 2 the images plus placeholders always total 3. A type of 1 picks one drawable and any other
     * type picks the other.
     */
    public static List<MultiPicChooseBean> getAddImageBean(int imageCount, int type) {
        // 加图片用的 drawable 资源
        int addType = 0;
        if(1==type) addType = 2131231039;
        else  addType = 2131231036;
        List<MultiPicChooseBean> addImageBeans = new ArrayList<>();
        if (imageCount >= 2) {
            MultiPicChooseBean addImageBean = new MultiPicChooseBean(addType);
            addImageBeans.add(addImageBean);
        } else if (imageCount == 1) {
            MultiPicChooseBean addImageBean = new MultiPicChooseBean(addType);
            MultiPicChooseBean addImageBean2 = new MultiPicChooseBean(addType);
            addImageBeans.add(addImageBean);
            addImageBeans.add(addImageBean2);
        } else {
            MultiPicChooseBean addImageBean = new MultiPicChooseBean(addType);
            MultiPicChooseBean addImageBean2 = new MultiPicChooseBean(addType);
            MultiPicChooseBean addImageBean3 = new MultiPicChooseBean(addType);
            addImageBeans.add(addImageBean);
            addImageBeans.add(addImageBean2);
            addImageBeans.add(addImageBean3);
        }
        return addImageBeans;
    }
}
