// Stands for the legacy Apache AbstractHttpParams: typed reads over getParameter.
package org.apache.http.params;

/**
 * HTTP parameters with typed readers; b and c are the machine names of getBooleanParameter and
 * getIntParameter.
 */
public abstract class a_2 implements d_2 {

    /** Returns the boolean stored under name, or defaultValue when none is. */
    public final boolean b(String name, boolean defaultValue) {
        return getBooleanParameter(name, defaultValue);
    }

    /** Returns the int stored under name, or defaultValue when none is. */
    public final int c(int defaultValue, String name) {
        return getIntParameter(name, defaultValue);
    }

    @Override
    public long getLongParameter(String name, long defaultValue) {
        Object v = getParameter(name);
        return v == null ? defaultValue : ((Long) v).longValue();
    }

    @Override
    public HttpParams setLongParameter(String name, long value) {
        return setParameter(name, Long.valueOf(value));
    }

    @Override
    public int getIntParameter(String name, int defaultValue) {
        Object v = getParameter(name);
        return v == null ? defaultValue : ((Integer) v).intValue();
    }

    @Override
    public HttpParams setIntParameter(String name, int value) {
        return setParameter(name, Integer.valueOf(value));
    }

    @Override
    public double getDoubleParameter(String name, double defaultValue) {
        Object v = getParameter(name);
        return v == null ? defaultValue : ((Double) v).doubleValue();
    }

    @Override
    public HttpParams setDoubleParameter(String name, double value) {
        return setParameter(name, Double.valueOf(value));
    }

    @Override
    public boolean getBooleanParameter(String name, boolean defaultValue) {
        Object v = getParameter(name);
        return v == null ? defaultValue : ((Boolean) v).booleanValue();
    }

    @Override
    public HttpParams setBooleanParameter(String name, boolean value) {
        return setParameter(name, value ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public boolean isParameterTrue(String name) {
        return getBooleanParameter(name, false);
    }

    @Override
    public boolean isParameterFalse(String name) {
        return !getBooleanParameter(name, false);
    }
}
