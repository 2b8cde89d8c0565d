/*
 * Holds the success envelope for one page of results. It adds the page payload and the paging
 * counters to the inherited success, details and error fields, and Jackson writes all of these
 * side by side. The test expects details to stay null while the list sits in elements.
 */
package ru.syviro.commons.response;

public final class ApiPagedResponse<T> extends ApiResponse<T> {
    private T elements = null;
    private int elementsCount;
    private int page;
    private int pageSize;
    private int totalElements;
    /**
     * The value is stored, not computed. The test expects 3 pages for 5 elements at page size 2,
     * and 1 page for an empty page or a page size of zero.
     */
    private int totalPages;

    public T getElements() {
        return elements;
    }

    public void setElements(T elements) {
        this.elements = elements;
    }

    public int getElementsCount() {
        return elementsCount;
    }

    public void setElementsCount(int elementsCount) {
        this.elementsCount = elementsCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
