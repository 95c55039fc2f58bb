/*
 * View contract for fragments: BaseView plus a hook that receives the presenter.
 */
package com.ny.workstation.base;

/**
 * Fragment基类
 */

public interface BaseFragmentView<T> extends  BaseView {

    void setPresenter(T presenter);
}
