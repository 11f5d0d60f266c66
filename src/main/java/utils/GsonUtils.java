/*
 * JSON helpers around Gson that create a fresh Gson instance on each call, plus a null check that
 * throws with a given message.
 */
package utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public  final class GsonUtils {
    /**
     * 将 JSON 字符串转换为 Object 对象
     *
     */
    public static <T> T fromJsonWithToken(@NonNull String json, TypeToken<T> t) {
        Type type = t.getType();
        // The token's type keeps generic arguments, so element types of a generic target such as a
        // list of some class are honoured.
        return new Gson().fromJson(json, type);
    }

    public static <T> T fromJson2(String json, Class<T> type) {
        // Wrapping a plain Class carries no generic arguments, so this behaves like Gson.fromJson
        // with that class.
        TypeToken<T> token = (TypeToken<T>) TypeToken.get(type);
        return new Gson().fromJson(json,token.getType());
    }



    /**
     * 将 Object 对象转换为 JSON 字符串
     */
    @NonNull
    public static String toJson2(Object obj) {
        return new Gson().toJson(obj);
    }


    @NonNull
    public static void checkNotNull(@Nullable Object reference, @NonNull String errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }
}
