/*
 * Base class for converters from one type to another. The list overload maps each element in order
 * and drops any null result.
 */
package es.belletor.data.entity.base;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<T,E> {

    public abstract T map(E entity);

    public List<T> map(List<E> list) {
        List<T> result = new ArrayList<T>();
        for (E entity : list) {
            T model = map(entity);
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

}
