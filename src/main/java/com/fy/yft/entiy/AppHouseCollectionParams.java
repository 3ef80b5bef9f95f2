/*
 * Request body that applies one status value to every project id in the list; it has no getters.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 收藏/取消收藏楼盘（/MiniAppProject/OperationFavProject）：一次提交多个楼盘 id 和同一个状态。
 */
public class AppHouseCollectionParams {
    private List<String> project_id;
    private int status;

    public void setProject_id(List<String> project_id) { this.project_id = project_id; }

    public void setStatus(int status) { this.status = status; }
}
