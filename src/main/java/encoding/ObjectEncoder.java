package encoding;

import java.io.IOException;

/**
 * 将对象编码到给定上下文中的编码器。
 *
 * @param <TValue>   这个编码器知道如何编码的对象的类型
 * @param <TContext> 对于这个编码器来说，知道如何撰写对象的上下文
 * @see StructEncoder
 */
public interface ObjectEncoder<TValue, TContext> {

    /**
     * 将TValue对象写入到TContext中
     */
    void encode(TValue value, TContext context) throws IOException;
}
