// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal;

import org.litepal.crud.Crud;

import java.util.List;

/** A query built by {@link LitePal#where(String...)}: conditions, then order/limit/offset, then find/count. */
public class FluentQuery {
    private final String[] conditions;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Crud.query(modelClass, conditions, orderBy, limit, offset);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Crud.query(modelClass, conditions, orderBy, 1, offset);
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return Crud.count(modelClass, conditions);
    }
}
