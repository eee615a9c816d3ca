/*
 * Names one field for encoders, with an optional map of extra properties keyed by class. Equality,
 * hashing and toString all work from the name and that map.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * 数据 各种编码器对应的字段描述
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // Keeps the caller's map object itself, so later changes to that map change equals and
        // hashCode.
        this.properties = properties;
    }

    /**
     * 创建一个给定名称的新字段描述符。
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldDescriptor) {
            FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
            // A null name throws NullPointerException here and in hashCode.
            return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Prints only the property values, not their class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
