package ru.syviro.commons.response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ApiResponseFactory {

    /**
     * Создает стандартный API ответ об успешной работе метода
     * @param details ответ в запросе
     * @param <T> тип данных ответа{@link T}
     * @return ответ, инкапсулированный в {@link ApiResponse}
     */
    public static <T> ApiResponse<T> createSuccess(T details) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setDetails(details);
        return response;
    }

    /**
     * Создает стандартный API ответ об успешной работе метода с пагинацией
     * @param details ответ в запросе, коллекция {@link Collection}
     * @param page требуемый оператором номер страницы
     * @param pageSize требуемый оператором размер страницы
     * @param totalElements общее количество данных в ответе (без учета пагинации)
     * @param <T> тип коллекции данных ответа, {@link Collection}
     * @return ответ, инкапсулированный в {@link ApiPagedResponse}
     */
    public static <T extends Collection> ApiPagedResponse<T> createSuccess(T details, int page, int pageSize, int totalElements) {
        ApiPagedResponse<T> pagedResponse = new ApiPagedResponse<>();
        pagedResponse.setElements(details);
        // Counts only the elements on this page, not totalElements; a null details throws
        // NullPointerException here.
        pagedResponse.setElementsCount(details.size());
        pagedResponse.setPage(page);
        pagedResponse.setPageSize(pageSize);
        pagedResponse.setTotalElements(totalElements);
        // An empty page or a non-positive pageSize reports one page, which also avoids dividing by
        // zero. Otherwise the page count rounds up: 45 elements at pageSize 20 give ceil(2.25) =
        // 3. An empty page past the end still reports 1, whatever totalElements is.
        pagedResponse.setTotalPages(details.isEmpty() || pageSize <= 0
                ? 1
                : (int) Math.ceil(((double) totalElements) / pageSize));
        return pagedResponse;
    }

    /**
     * Создает стандартный API ответ о неуспешной работе метода
     * @param code код ответа метода
     * @param message описание ошибки
     * @param <T> произвольный тип данных
     * @return ответ, инкапсулированный в {@link ApiResponse}
     */
    public static <T> ApiResponse<T> createFailure(int code, String message) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setSuccess(false);
        ApiError error = new ApiError();
        error.setCode(code);
        ApiErrorDetails details = new ApiErrorDetails();
        details.setMessage(message);
        // Arrays.asList gives a fixed-size list of one entry, so adding to it later throws
        // UnsupportedOperationException.
        error.setErrors(Arrays.asList(details));
        response.setError(error);
        return response;
    }

    /**
     * Создает стандартный API ответ о неуспешной работе метода
     * @param code код ответа метода
     * @param messages список ошибок
     * @param <T> произвольный тип данных
     * @return ответ, инкапсулированный в {@link ApiResponse}
     */
    public static <T> ApiResponse<T> createFailure(int code, Iterable<String> messages) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setSuccess(false);
        ApiError error = new ApiError();
        error.setCode(code);
        List<ApiErrorDetails> details = new ArrayList<>();
        // Empty messages give an empty errors list, and a null one throws NullPointerException.
        // Errors keep the iteration order of messages.
        for(String message: messages){
            ApiErrorDetails newDetails = new ApiErrorDetails();
            newDetails.setMessage(message);
            details.add(newDetails);
        }
        error.setErrors(details);
        response.setError(error);
        return response;
    }

    /**
     * Создает стандартный API ответ о неуспешной работе метода
     * @param code код ответа метода
     * @param messages ассоциативный массив ошибок
     * @param <T> произвольный тип данных
     * @return ответ, инкапсулированный в {@link ApiResponse}
     */
    public static <T> ApiResponse<T> createFailure(int code, Map<String, String> messages) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setSuccess(false);
        ApiError error = new ApiError();
        error.setCode(code);
        List<ApiErrorDetails> details = new ArrayList<>();
        // Each key becomes the error target. Errors follow the map's entrySet order, so a HashMap
        // gives no stable order.
        for(Map.Entry<String, String> message: messages.entrySet()){
            ApiErrorDetails newDetails = new ApiErrorDetails();
            newDetails.setTarget(message.getKey());
            newDetails.setMessage(message.getValue());
            details.add(newDetails);
        }
        error.setErrors(details);
        response.setError(error);
        return response;
    }
}
