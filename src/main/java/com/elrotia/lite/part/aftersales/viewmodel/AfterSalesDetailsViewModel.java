/*
 * Loads after-sales details and cancels applications through the model, and builds the step lists
 * for a progress display. Each build*WorkList method creates one WorkListBean per processArray
 * entry, and the last entry always gets type -1. The methods differ only in the type codes they
 * give the other steps. assignProgressStates compares those types with the current work type. It
 * marks each step as before (1), current (2) or after (3), and stores the new list on
 * objBean.progress.workList.
 */
package com.elrotia.lite.part.aftersales.viewmodel;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.part.aftersales.contract.AfterSalesDetailsContract$ViewModel;
import com.elrotia.lite.part.aftersales.model.AfterSalesDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseObserver;

@CreateModel(AfterSalesDetailsModel.class)
public class AfterSalesDetailsViewModel extends AfterSalesDetailsContract$ViewModel {

    /**
     * Sends a cancel request for the given application and passes the raw response object to the
     * view's onCancelSuccess. There is no _onError override, so failures get only the base
     * ResponseObserver handling.
     */
    public void loadRefundResult(long apply_id) {
        model.cancelApply(apply_id).subscribe(new ResponseObserver<Object>(this) {
            @Override
            public void _onNext(Object objBean) {
                view.onCancelSuccess(objBean);
            }
        });
    }

    /**
     * Shows the loading state before the request. On failure the base handling runs before the
     * view gets the message and code.
     */
    public void loadDetails(long apply_id) {
        view.showLoading("");
        model.loadDetails(apply_id).subscribe(new ResponseObserver<AfterSalesDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.showError(msg, code);
            }

            @Override
            public void _onNext(AfterSalesDetailsBean objBean) {
                view.onDetailsLoaded(objBean);
            }
        });
    }

    // *****************************
    //              进度步骤相关算法所用方法
    // 参与生成进度列表
    public List<AfterSalesDetailsBean.ProgressBean.WorkListBean> buildDefaultWorkList(String[] processArray) {
        // The first step gets type 1, middle steps get 3 and the last step gets -1. With 4 entries
        // the types are 1, 3, 3, -1. With a single entry the type is just -1, because the
        // last-step check runs before the i == 0 check.
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> temList = new ArrayList<>();
        for (int i = 0; i < processArray.length; i++) {
            AfterSalesDetailsBean.ProgressBean.WorkListBean bean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
            if (i == processArray.length - 1) {
                bean.type = -1;//最后一步
                temList.add(bean);
            } else {
                if (i == 0) {
                    bean.type = 1;
                } else {
                    bean.type = 3;
                }
                temList.add(bean);
            }
        }
        return temList;
    }


    /**
     * Every step except the last gets type 3. For example, 3 entries give 3, 3, -1.
     */
    public List<AfterSalesDetailsBean.ProgressBean.WorkListBean> buildPendingWorkList(String[] processArray) {
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> temList = new ArrayList<>();
        for (int i = 0; i < processArray.length; i++) {
            AfterSalesDetailsBean.ProgressBean.WorkListBean bean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
            if (i == processArray.length - 1) {
                bean.type = -1;//最后一步
                temList.add(bean);
            } else {
                bean.type = 3;
                temList.add(bean);
            }
        }
        return temList;
    }

    /**
     * Every step except the last gets type 4. For example, 3 entries give 4, 4, -1.
     */
    public List<AfterSalesDetailsBean.ProgressBean.WorkListBean> buildRejectedWorkList(String[] processArray) {
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> temList = new ArrayList<>();
        for (int i = 0; i < processArray.length; i++) {
            AfterSalesDetailsBean.ProgressBean.WorkListBean bean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
            if (i == processArray.length - 1) {
                bean.type = -1;//最后一步
                temList.add(bean);
            } else {
                bean.type = 4;
                temList.add(bean);
            }
        }
        return temList;
    }

    /**
     * Each non-last step's type is its index plus one. For example, 4 entries give 1, 2, 3, -1.
     */
    public List<AfterSalesDetailsBean.ProgressBean.WorkListBean> buildIndexedWorkList(String[] processArray) {
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> temList = new ArrayList<>();
        for (int i = 0; i < processArray.length; i++) {
            AfterSalesDetailsBean.ProgressBean.WorkListBean bean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
            if (i == processArray.length - 1) {
                bean.type = -1;//最后一步
                temList.add(bean);
            } else {
                bean.type = i + 1;//基于索引的状态
                temList.add(bean);
            }
        }
        return temList;
    }

    /**
     * Only index 0 (type 1) and index 1 (type 4) are assigned. Other non-last steps keep the new
     * bean's default type. With 5 entries the types are 1, 4, default, default, -1.
     */
    public List<AfterSalesDetailsBean.ProgressBean.WorkListBean> buildSpecialWorkList(String[] processArray) {
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> temList = new ArrayList<>();
        for (int i = 0; i < processArray.length; i++) {
            AfterSalesDetailsBean.ProgressBean.WorkListBean bean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
            if (i == processArray.length - 1) {
                bean.type = -1;//最后一步
                temList.add(bean);
            } else {
                if (i == 1) {
                    bean.type = 4;
                } else if (i == 0) {
                    bean.type = 1;
                }
                temList.add(bean);
            }
        }
        return temList;
    }

    /**
     * Preconditions: workList needs at least processArray.length items, or get(i) throws
     * IndexOutOfBoundsException. objBean.apply and objBean.progress must be non-null. When status
     * is 4, workList and currentWork are never read.
     */
    public void assignProgressStates(AfterSalesDetailsBean objBean, String[] processArray, List<AfterSalesDetailsBean.ProgressBean.WorkListBean> workList) {
        //生成状态步骤列表
        List<AfterSalesDetailsBean.ProgressBean.WorkListBean> processList = new ArrayList<>();
        if (objBean.apply.status == 4) {
            //状态为 4 时所有步骤状态均为 1
            for (int i = 0; i < processArray.length; i++) {
                AfterSalesDetailsBean.ProgressBean.WorkListBean temBean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
                temBean.processText = processArray[i];
                temBean.processState = 1;
                processList.add(temBean);
            }

        } else {
            //当前售后所处状态量
            int currentWork = objBean.progress.currentWork.type;
            // current stays -1 until the first step whose type matches currentWork. Steps before
            // that match get 1 and steps after it get 3. If nothing matches, every step gets 1.
            int current = -1;

            for (int i = 0; i < processArray.length; i++) {
                AfterSalesDetailsBean.ProgressBean.WorkListBean bean = workList.get(i);
                AfterSalesDetailsBean.ProgressBean.WorkListBean tempBean = new AfterSalesDetailsBean.ProgressBean.WorkListBean();
                tempBean.processText = processArray[i];

                // Every step whose type equals currentWork gets state 2, and current moves to the
                // latest match. Indexed types 1, 2, 3, -1 with currentWork 2 give 1, 2, 3, 3.
                // Pending types 3, 3, -1 with currentWork 3 give 2, 2, 3.
                if (bean.type == currentWork) {
                    //当前步骤
                    tempBean.processState = 2;
                    current = i;
                } else {
                    if (current == -1) {
                        //当前步骤之前
                        tempBean.processState = 1;
                    } else {
                        //当前步骤之后
                        tempBean.processState = 3;
                    }
                }
                processList.add(tempBean);
            }
        }

        // The result replaces objBean.progress.workList rather than being returned, so callers
        // read it through objBean.
        objBean.progress.workList = processList;
    }

}
